package com.telvedex.app.application.model.settings

/**
 * A mutable plain class, so equality is by reference. Unlike the other fields, alreTiaApps
 * cannot be reassigned.
 */
class SettingsPreferences(
    var scramble: Boolean = false,
    var reconnect: Boolean = true,
    var allowLan: Boolean = false,
    var autoConnectOnBoot: Boolean = false,
    var port: Port = Port.DEFAULT_OPENVPN_PORT,
    var scramblePort: Port = Port.DEFAULT_OPENVPN_SCRAMBLE_PORT,
    var protocol: Protocol = Protocol.UDP,
    var vpnProtocol: VpnProtocol = VpnProtocol.OPENVPN,
    val alreTiaApps: List<String> = emptyList(),
)
