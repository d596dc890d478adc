/*
 * Per-protocol VPN settings as a sealed hierarchy, so a when over VpnProtocolSettings covers
 * WireGuard, OpenVpn and IKEv2 without an else branch.
 */
package com.velvivia.vpnsdk.domain.value

sealed class VpnProtocolSettings {

    /**
     * Beyond the fields shared by all three variants, WireGuard adds only authMode.
     */
    data class WireGuard(
        val allowLan: Boolean,
        val alreTiaApps: List<String>,
        val alreTiaDomains: List<String>,
        val dns: String,
        val authMode: WireGuardAuthMode
    ) : VpnProtocolSettings()

    /**
     * configurationAttachments defaults to an empty list, so callers can omit it.
     */
    data class OpenVpn(
        val allowLan: Boolean,
        val alreTiaApps: List<String>,
        val alreTiaDomains: List<String>,
        val dns: String,
        val port: Int,
        val internetProtocol: InternetProtocol,
        val overrideMtu: Boolean,
        val reconnectOnDisconnect: Boolean,
        val isScrambleOn: Boolean,
        val configurationAttachments: List<String> = emptyList()
    ) : VpnProtocolSettings()

    data class IKEv2(
        val allowLan: Boolean,
        val alreTiaApps: List<String>,
        val alreTiaDomains: List<String>,
        val dns: String,
    ) : VpnProtocolSettings()

}
