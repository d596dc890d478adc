/*
 * Default client and API configurations: a US locale client and four APIs, each with an empty
 * mirror list.
 */
package com.velvivia.vpnsdk.sdk.value

import java.util.Locale

/**
 * Placeholder defaults: the host app passes its own configuration.
 */
val DEFAULT_CLIENT = ClientConfiguration("Android", "1.0", Locale.US, false)

/**
 * The log-in and token refresh calls share the same relative path here.
 */
val DEFAULT_VPN_API = VpnApi(
    "https://api.vpnprovider.example/v3/", emptyList(),
    "login", "logout", "login", "protocols", "servers"
)

val DEFAULT_WG_API = WireGuardApi(
    "https://api.vpnprovider.example/", emptyList(), "v3/wireguard", "generate", ""
)

val DEFAULT_CREATE_ACCOUNT_API = CreateAccountApi(
    "https://api.vpnprovider.example/v3/", emptyList(), "create"
)

val DEFAULT_IP_GEO_API = IpGeoApi("https://ipgeo.vpnprovider.example/", emptyList(), "v1", "")
