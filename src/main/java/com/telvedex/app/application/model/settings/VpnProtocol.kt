/*
 * Maps integer codes to VPN protocols through value, and from has no @JvmStatic, so Java callers
 * reach it through Companion.
 */
package com.telvedex.app.application.model.settings

enum class VpnProtocol(val value: Int) {
    WIREGUARD(0), OPENVPN(1), IKEV2(2);

    companion object {
        fun from(value: Int): VpnProtocol {
            // Codes outside 0 to 2 throw NotImplementedError.
            return when (value) {
                0 -> WIREGUARD
                1 -> OPENVPN
                2 -> IKEV2
                else -> throw NotImplementedError()
            }
        }
    }
}
