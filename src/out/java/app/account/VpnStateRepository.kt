/*
 * Holds the current VPN state in a MutableStateFlow. It is seeded from the API's numeric state at
 * construction, then updated by the API's event listener and by setState. Observers see changes
 * deduplicated by state class only, so messages alone never trigger an emission.
 */
package app.account

import android.app.Application
import app.flow.runThenEmit
import gateway.ExternalVpnStateGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import logging.Logger
import vpnapi.VpnApi
import vpnapi.VpnDataTransferred
import vpnapi.VpnLog
import vpnapi.VpnStateListener
import vpn.config.VpnState

class VpnStateRepository(vpnApi: VpnApi, private val application: Application) : ExternalVpnStateGateway {

    private val state = MutableStateFlow(
        vpnApi.state.toVpnState("Initial state")
    )

    private val listener = VpnEventListener()

    /**
     * Initializers run in declaration order, so state and listener already exist when the listener
     * is registered here.
     */
    init {
        vpnApi.setEventListener(listener)
    }

    override fun observeState(): Flow<VpnState> {
        // Comparing classes only means Connected("a") followed by Connected("b") emits once.
        // drop(1) then removes the value already cached when collection starts.
        return state
            .distinctUntilChanged { old, new -> old.javaClass == new.javaClass }
            // skip the currently cached state
            .drop(1)
    }

    /**
     * Unlike observeState, this also emits the current state first.
     */
    override fun observeStateChanges(): Flow<VpnState> {
        return state
            .distinctUntilChanged { old, new -> old.javaClass == new.javaClass }
    }

    override fun setState(vpnState: VpnState) = runThenEmit {
        state.value = vpnState
    }

    // maps the VPN API's numeric state codes
    private fun Int.toVpnState(message: String) = when (this) {
        0 -> VpnState.Disconnected(message)
        1 -> VpnState.Connecting(message)
        2 -> VpnState.Connected(message)
        3 -> VpnState.Disconnecting(message)
        4 -> VpnState.Error(message)
        else -> {
            // Unknown codes, such as 7, fall back to Disconnected.
            VpnState.Disconnected(message)
        }
    }

    private inner class VpnEventListener : VpnStateListener {
        override fun onLog(vpnLog: VpnLog) {
            Logger.i("[VPN LOG] ${vpnLog.tag} ${vpnLog.message}")
        }

        override fun onError(code: Int, messageId: Int) {
            if (code == -1) {
                // ignore events without a state code
                return
            }
            // messageId is resolved as a string resource, so it must be a valid resource id.
            val message = application.getString(messageId)
            state.value = code.toVpnState(message)
        }

        override fun onDataTransferred(vpnDataTransferred: VpnDataTransferred) {
            val up = vpnDataTransferred.upload
            val down = vpnDataTransferred.download
            Logger.i("[VPN DATA TRANSFERRED] UP: %s DOWN: %s", up, down)
        }
    }
}
