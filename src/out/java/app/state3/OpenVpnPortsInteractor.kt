/*
 * Maps the status source's OpenVpnPorts stream to OpenVpnPortsResult, emitting Loaded for each
 * value and Failure on error.
 */
package app.state3

import app.data.source.StatusSource
import app.flow.catchAndRecover
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import vpn.config.OpenVpnPorts

class OpenVpnPortsInteractor(
    private val openVpnPortsRepository: StatusSource
) : RetryAction {

    override fun execute(): Flow<OpenVpnPortsResult> = openVpnPortsRepository.get()
        .map<OpenVpnPorts, OpenVpnPortsResult> { OpenVpnPortsResult.Loaded(it) }
        .catchAndRecover { emit(OpenVpnPortsResult.Failure(it)) }
}
