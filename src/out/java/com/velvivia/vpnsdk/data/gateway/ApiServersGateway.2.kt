package com.velvivia.vpnsdk.data.gateway

// 30 days interval
private const val PROTOCOLS_EXPIRATION_DAYS_INTERVAL = 30

/**
 * The trailing space separates the scheme from the token appended after it.
 */
private const val BEARER_AUTH_VALUE = "Bearer "
private const val API_WIRE_GUARD_NAME = "wireguard"
private const val API_OPENVPN_NAME = "openvpn"
private const val API_IKEV2_NAME = "ikev2"
