package com.velvivia.vpnsdk.sdk.value

/**
 * IP geolocation API, called as GET /{apiVersion}?apikey={apiKey}.
 */
data class IpGeoApi(
    override val host: String,
    override val mirrors: List<String>,
    val apiVersion: String,
    val apiKey: String
) : Api(host, mirrors)
