/*
 * Bridges the VPN module's callback API into a StateFlow of domain VpnState values. The flow
 * starts from vpnApi.currentState at construction, and a listener registered in init then
 * overwrites it on every state change. Log and traffic callbacks are only written to the log.
 * Consumers read the same flow through listenVpnState or currentState, and updateVpnState writes
 * to it directly.
 */
package com.velvivia.vpnsdk.data.gateway

import android.app.Application

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.module.common.api.IVpnApi
import com.cyvano.vpn.module.common.api.IVpnDataTransferred
import com.cyvano.vpn.module.common.api.IVpnLog
import com.cyvano.vpn.module.common.api.IVpnStateListener
import com.velvivia.vpnsdk.domain.gateway.ExternalVpnStateGateway
import com.velvivia.vpnsdk.domain.value.VpnState
import com.velvivia.vpnsdk.util.completableFlow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take

private const val INITIAL_STATE_MESSAGE = "Initial state"
private const val VPN_LOG_MESSAGE = "[VPN LOG]"
private const val DATA_TRANSFERRED_MESSAGE = "[VPN DATA TRANSFERRED] UP: %s DOWN: %s"

@ExperimentalCoroutinesApi
class ModuleExternalVpnStateGateway(vpnApi: IVpnApi, private val application: Application) :
    ExternalVpnStateGateway {

    /**
     * Property initialisers run in declaration order, so this exists before the listener and init
     * reference it.
     */
    private val localState: MutableStateFlow<VpnState> =
        MutableStateFlow(vpnApi.currentState.toVpnState(INITIAL_STATE_MESSAGE))

    private val listener = object : IVpnStateListener {

        override fun onVpnStateChanged(vpnState: Int, detailedVpnState: Int) {
            // detailedVpnState is used as a string resource id, so an id the app's resources do
            // not contain makes getString throw.
            localState.value = vpnState.toVpnState(
                application.getString(detailedVpnState)
            )
        }

        override fun onVpnLog(vpnLog: IVpnLog) {
            TimberBreeze.i("$VPN_LOG_MESSAGE ${vpnLog.timestamp} ${vpnLog.msg}")
        }

        override fun onVpnDataTransferred(vpnDataTransferred: IVpnDataTransferred) {
            TimberBreeze.i(
                DATA_TRANSFERRED_MESSAGE,
                vpnDataTransferred.up,
                vpnDataTransferred.down
            )
        }
    }

    init {
        vpnApi.registerStateListener(listener)
    }

    /**
     * Transform external VpnState to internal VpnState
     **/
    private fun Int.toVpnState(detail: String): VpnState = when (this) {
        // Codes outside 0 to 3 fall back to Disconnected, e.g. code 9 becomes Disconnected with
        // the given detail.
        0 -> VpnState.Disconnected(detail)
        1 -> VpnState.Connecting(detail)
        2 -> VpnState.Connected(detail)
        3 -> VpnState.DisconnectedError(detail)
        else -> VpnState.Disconnected(detail)
    }

    override fun listenVpnState(): Flow<VpnState> = localState

    override fun updateVpnState(vpnState: VpnState): Flow<Unit> {
        return completableFlow {
            // Only the local value is replaced, and the next onVpnStateChanged callback overwrites
            // it.
            localState.value = vpnState
        }
    }

    /**
     * A StateFlow always holds a value, so this emits the latest state once and then completes.
     */
    override val currentState: Flow<VpnState>
        get() = localState.take(1)
}
