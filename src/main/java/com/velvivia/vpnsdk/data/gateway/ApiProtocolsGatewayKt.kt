/*
 * Shared strings for parsing protocol responses: the accepted protocol names, the transport and
 * cipher values matched exactly, and the bearer prefix with its separating space.
 */
package com.velvivia.vpnsdk.data.gateway

internal val SUPPORTED_VPN_PROTOCOLS = listOf(

        "ikev2",
        "openvpn",
        "wireguard"

)

internal const val INTERNET_PROTOCOL_UDP = "UDP"

internal const val ENCRYPTION_TYPE_AES128CBC = "AES-128-CBC"

internal const val ENCRYPTION_TYPE_AES256CBC = "AES-256-CBC"

internal const val API_IKEV2_NAME = "ikev2"

internal const val API_OPEN_VPN_NAME = "openvpn"

private const val API_WIRE_GUARD_NAME = "wireguard"

internal const val BEARER_AUTH_VALUE = "Bearer "
