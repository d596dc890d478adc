/*
 * Maps OpenVPN state names onto the module's state codes, each paired with a message.
 */
package com.cyvano.vpn.module.openvpn.api.state

import com.cyvano.vpn.module.common.R
import com.cyvano.vpn.module.common.api.state.TranslatedState
import com.cyvano.vpn.module.common.api.state.VpnStateManager

/** Turns an OpenVPN state name (as VpnStatus reports it) into a module state. */
object OpenVpnStateTranslation {
    /**
     * Matching is exact and case-sensitive. Any name not listed, such as "WAIT", gives
     * (CONNECTING, vpn_status_connecting). AUTH_FAILED, NONETWORK and
     * USER_VPN_PERMISSION_CANCELLED all give ERROR but keep separate messages, so the user sees
     * why the connection failed.
     */
    @JvmStatic
    fun translate(state: String): TranslatedState = when (state) {
        "CONNECTED" -> TranslatedState(VpnStateManager.CONNECTED, R.string.vpn_status_connected)
        "EXITING" -> TranslatedState(VpnStateManager.DISCONNECTING, R.string.vpn_status_disconnecting)
        "NOPROCESS", "DISCONNECTED" -> TranslatedState(VpnStateManager.DISCONNECTED, R.string.vpn_status_disconnected)
        "AUTH_FAILED" -> TranslatedState(VpnStateManager.ERROR, R.string.vpn_status_auth_failed)
        "NONETWORK" -> TranslatedState(VpnStateManager.ERROR, R.string.vpn_status_no_network)
        "USER_VPN_PERMISSION_CANCELLED" -> TranslatedState(VpnStateManager.ERROR, R.string.vpn_status_error)
        else -> TranslatedState(VpnStateManager.CONNECTING, R.string.vpn_status_connecting)
    }
}
