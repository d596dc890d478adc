/*
 * Turns a VPN disconnect into a status flow: each item the gateway's disconnect emits triggers
 * saving NotConnected, and each item that save emits becomes Success.
 */
package com.velvivia.vpnsdk.application.interactor.connection

import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository
import com.velvivia.vpnsdk.domain.value.ConnectionInfo
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

@FlowPreview
internal class DisconnectFromVpnInteractor(
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val connectionInfoRepository: ConnectionInfoRepository
) : DisconnectFromVpnContract.Interactor {

    override fun execute(): Flow<DisconnectFromVpnContract.Status> {
        // Any upstream exception ends the flow with a failure carrying it, while a disconnect or
        // save that completes without emitting ends it with a causeless failure via onEmpty.
        return vpnConnectionGateway.disconnect()
            .flatMapConcat { connectionInfoRepository.save(ConnectionInfo.NotConnected) }
            .map<_, DisconnectFromVpnContract.Status> { DisconnectFromVpnContract.Status.Success }
            .catch { emit(DisconnectFromVpnContract.Status.UnableToDisconnectFailure(it)) }
            .onEmpty { emit(DisconnectFromVpnContract.Status.UnableToDisconnectFailure()) }
    }
}
