/*
 * Wraps each VPN state from the gateway in Success, and an error handled by catchAndRecover
 * becomes a Failure carrying its cause.
 */
package app.domain.vpn

import app.domain.gateway.ExternalVpnStateGateway
import app.flow.catchAndRecover
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ExecuteVpnStateUseCase(

    private val externalVpnStateGateway: ExternalVpnStateGateway
) :

    FeatureFlagUseCase {

    override fun execute(): Flow<VpnStateResult> {

        // Success is cast to VpnStateResult so the flow's type also admits Failure.
        return externalVpnStateGateway.observeState()

            .map { vpnState -> VpnStateResult.Success(result = vpnState) as VpnStateResult }

            .catchAndRecover { cause -> emit(VpnStateResult.Failure(cause)) }
    }
}
