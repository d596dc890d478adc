/*
 * Models a VPN protocol choice as exactly three closed cases, each holding a port protocol plus
 * its own settings.
 */
package com.velvivia.vpnsdk.domain.value

sealed class VpnProtocolInfo {

    data class OpenVpn(
        val portProtocol: PortProtocol,
        val encryptionType: EncryptionType,
        val scramble: Scramble
    ) : VpnProtocolInfo()

    /**
     * Only this case carries a remote identity string.
     */
    data class IKEv2(
        val portProtocol: PortProtocol,
        val remoteId: String
    ) : VpnProtocolInfo()

    data class WireGuard(
        val portProtocol: PortProtocol,
    ) : VpnProtocolInfo()
}
