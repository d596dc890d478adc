/*
 * Reports which ports the VPN SDK offers for a chosen tunnel protocol, turning the SDK's coroutine
 * Flow of info responses into an RxJava Single of Port values. Responses that are not Success are
 * dropped. WireGuard and IKEv2 each yield one port from their Success response. OpenVPN spreads
 * the protocol entries of its Success responses into single items, keeps those that match both the
 * requested scramble flag and the requested transport, and collects their ports.
 */
package com.telvedex.app.data.gateway.connection

import com.telvedex.app.application.gateway.ConnectionSettingsGateway
import com.telvedex.app.application.model.settings.Port
import com.telvedex.app.application.model.settings.Protocol
import com.telvedex.app.application.model.settings.VpnProtocol
import com.telvedex.utilities.flatten
import com.velvivia.vpnsdk.domain.value.PortProtocol
import com.velvivia.vpnsdk.domain.value.Scramble
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection
import io.reactivex.Single
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class VpnSdkConnectionSettingsGateway(
    private val vpnConnection: VpnConnection
) : ConnectionSettingsGateway {

    override fun getAvailablePorts(
        protocol: Protocol,
        vpnProtocol: VpnProtocol,
        scramble: Boolean
    ): Single<List<Port>> {

        fun PortProtocol.getPort() = when (this) {
            is PortProtocol.UDP -> Port(port)
            is PortProtocol.TCP -> Port(port)
        }

        // Any Scramble other than Enabled counts as disabled.
        fun Scramble.isEnabled() = when (this) {
            is Scramble.Enabled -> true
            else -> false
        }

        fun PortProtocol.getProtocol() = when (this) {
            is PortProtocol.UDP -> Protocol.UDP
            is PortProtocol.TCP -> Protocol.TCP
        }

        // The protocol and scramble arguments are used only in the OpenVPN branch. WireGuard and
        // IKEv2 ignore them.
        return when (vpnProtocol) {
            // singleOrError makes the Single fail if the Flow yields no Success, or more than one.
            VpnProtocol.WIREGUARD -> vpnConnection.getWireGuardInfo()
                .filterIsInstance<VpnConnection.GetWireguardInfoResponse.Success>()
                .map {
                    listOf(it.protocol.portProtocol.getPort())
                }
                .asObservable()
                .singleOrError()

            VpnProtocol.OPENVPN -> vpnConnection.getOpenVpnInfo()
                .filterIsInstance<VpnConnection.GetOpenVpnInfoResponse.Success>()
                .map {
                    it.protocols
                }.flatten()
                .filter {
                    // With scramble false, for example, only entries whose Scramble is not Enabled
                    // pass.
                    it.scramble.isEnabled() == scramble
                }.filter {
                    it.portProtocol.getProtocol() == protocol
                }
                .map {
                    // toList emits only once the Flow completes. If nothing matches, the result is
                    // an empty list.
                    it.portProtocol.getPort()
                }.asObservable()
                .toList()

            VpnProtocol.IKEV2 -> vpnConnection.getIkev2Info()
                .filterIsInstance<VpnConnection.GetIkev2InfoResponse.Success>()
                .map {
                    listOf(it.protocol.portProtocol.getPort())
                }
                .asObservable()
                .singleOrError()
        }
    }
}
