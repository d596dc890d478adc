/*
 * Lists three protocol choices as singleton objects, compared by identity.
 */
package com.velvivia.vpnsdk.domain.value

sealed class VpnProtocol {
    object WireGuard : VpnProtocol()
    object OpenVpn : VpnProtocol()
    object IKEv2: VpnProtocol()
}
