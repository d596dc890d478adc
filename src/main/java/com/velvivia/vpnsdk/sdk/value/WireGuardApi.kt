package com.velvivia.vpnsdk.sdk.value

/**
 * WireGuard configuration API: a bearer-auth path, a credentials-auth path and its token.
 */
data class WireGuardApi(
    override val host: String,
    override val mirrors: List<String>,
    val bearerAuthEndpoint: String,
    val credentialsAuthEndpoint: String,
    val credentialsAuthToken: String
) : Api(host, mirrors)
