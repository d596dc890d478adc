/*
 * Turns each protocol emitted by the reset gateway into a Reset result. If the reset flow fails,
 * it emits Ok instead of a failure result.
 */
package app.state3

import app.flow.catchAndRecover
import gateway.ResetGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import vpn.config.VpnProtocol

class VpnResetUseCase(
    private val resetGateway: ResetGateway,
) : CleanupAction {

    override fun execute(): Flow<ResetResult> =
        resetGateway.reset()
            .map<VpnProtocol, ResetResult> { protocol ->
                ResetResult.Reset(protocol)
            }
            .catchAndRecover {
                emit(ResetResult.Ok)
            }

}
