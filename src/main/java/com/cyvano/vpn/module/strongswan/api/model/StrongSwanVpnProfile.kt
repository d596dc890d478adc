package com.cyvano.vpn.module.strongswan.api.model

import java.util.SortedSet

/**
 * An IKEv2 profile. [splitTunneling] holds the apps kept out of the tunnel, [dns] and [routes]
 * are space-separated lists, [domains] are routed around the tunnel.
 */
data class StrongSwanVpnProfile(
    val hostName: String,
    val username: String?,
    val password: String?,
    val certificateAlias: String?,
    val userCertificateAlias: String?,
    val remoteId: String?,
    val localId: String?,
    val mtu: Int?,
    val port: Int?,
    val splitTunneling: SortedSet<String>?,
    val vpnType: StrongSwanVpnType,
    val dns: String?,
    val routes: String?,
    val domains: List<String>?
)
