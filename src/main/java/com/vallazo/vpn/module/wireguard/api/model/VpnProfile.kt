package com.vallazo.vpn.module.wireguard.api.model

import com.wireguard.config.Interface
import com.wireguard.config.Peer

/** A WireGuard tunnel: its peers, its interface and the domains routed around it. */
data class VpnProfile(
    val peers: List<Peer>,
    val `interface`: Interface,
    val domains: List<String>
)
