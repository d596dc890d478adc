/*
 * Turns each emission from the gateway's disconnect flow into a Disconnected status. For each one
 * it first publishes a Disconnecting state externally and then passes Disconnected to the config
 * source's find. Failures from any of these steps become an UnableToDisconnectFailure status.
 */
package app.state3

import app.data.source.ConfigSource
import app.flow.catchAndRecover
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import gateway.ExternalVpnStateGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import vpn.config.ConnectionState
import vpn.config.VpnState

class DisconnectVpnInteractor(
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val connectionInfoRepository: ConfigSource,
    private val externalVpnStateGateway: ExternalVpnStateGateway
) : PrepareAction {

    override fun execute(): Flow<DisconnectFromVpnContract.Status> = vpnConnectionGateway.disconnect()
        .onEach { externalVpnStateGateway.publish(VpnState.Disconnecting("Disconnecting...")) }
        .onEach { connectionInfoRepository.find(ConnectionState.Disconnected) }
        .map { DisconnectFromVpnContract.Status.Disconnected as DisconnectFromVpnContract.Status }
        .catchAndRecover { emit(DisconnectFromVpnContract.Status.UnableToDisconnectFailure(it)) }
}
