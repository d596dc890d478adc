package com.cyvano.vpn.module.openvpn.api.configuration

/**
 * [allowedApps] are kept out of the tunnel; [excludedAddresses] (addresses or host names) are
 * routed around it.
 */
data class ConnectionConfiguration(
    val host: String,
    val protocol: Protocol,
    val cipher: String,
    val port: Int,
    val overrideMtu: Boolean,
    val killSwitch: Boolean,
    val allowLan: Boolean,
    val allowedApps: List<String>,
    val excludedAddresses: List<String>
)
