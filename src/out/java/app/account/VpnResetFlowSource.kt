/*
 * Bridges the VPN API's reset callback into a cold Flow of VpnProtocol values. A listener is
 * registered when collection starts and cleared when the collector cancels.
 */
package app.account

import gateway.VpnResetGateway
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import logging.Logger
import vpnapi.VpnApi
import vpnapi.VpnResetListener
import vpn.config.VpnProtocol

class VpnResetFlowSource(
    val api: VpnApi,
) : VpnResetGateway {
    override fun observeResetEvents(): Flow<VpnProtocol> {
        return callbackFlow {
            Logger.i("Starting to listening for vpn service reset.")
            val resetListener = VpnResetListener { protocol ->
                Logger.i("IVpnServiceResetListener called for protocol: $protocol")
                // trySend does not suspend; if the channel cannot accept the value, the event is
                // dropped instead of blocking the callback.
                trySend(
                    when (protocol) {
                        VpnResetListener.Protocol.WIREGUARD -> VpnProtocol.WireGuard
                        VpnResetListener.Protocol.IKE_V2 -> VpnProtocol.IKEv2
                        VpnResetListener.Protocol.OPENVPN -> VpnProtocol.OpenVpn
                    }
                )
            }

            api.setResetListener(resetListener)

            // Keeps the flow open until cancellation, then unregisters the listener by passing
            // null.
            awaitClose { api.setResetListener(null) }
        }
    }
}
