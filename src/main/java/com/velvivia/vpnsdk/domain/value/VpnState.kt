/*
 * VPN status as four sealed data classes, each with a detail string, so a when over VpnState can
 * be exhaustive.
 */
package com.velvivia.vpnsdk.domain.value

sealed class VpnState {

    data class Connected(
        val detail: String
    ) : VpnState()

    data class Connecting(
        val detail: String
    ) : VpnState()

    data class Disconnected(
        val detail: String
    ) : VpnState()

    data class DisconnectedError(
        val detail: String
    ) : VpnState()
}
