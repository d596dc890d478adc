/*
 * Closed set of two WireGuard authentication choices, each a singleton.
 */
package com.velvivia.vpnsdk.domain.value

sealed class WireGuardAuthMode {
    object Credentials: WireGuardAuthMode()
    object BearerToken: WireGuardAuthMode()
}
