/*
 * Immutable holder for one WireGuard tunnel's interface and peer settings.
 */
package com.velvivia.vpnsdk.domain.value

data class WireGuardConf(
    val dns: List<String>,
    val address: String,
    val privateKey: String,
    val allowedIps: List<String>,
    val endpoint: String,
    val publicKey: String
)
