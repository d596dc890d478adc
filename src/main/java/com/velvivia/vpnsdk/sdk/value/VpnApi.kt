package com.velvivia.vpnsdk.sdk.value

/**
 * VPN API host and the relative paths of its calls.
 */
data class VpnApi(
    override val host: String,
    override val mirrors: List<String>,
    val logInEndpoint: String,
    val logOutEndpoint: String,
    val refreshTokenEndpoint: String,
    val protocolsEndpoint: String,
    val serversEndpoint: String
) : Api(host, mirrors)
