package com.velvivia.vpnsdk.sdk.configuration

import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.domain.value.WireGuardAuthMode
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Connects for a start that comes from the system (always-on, or a restart of the monitor) rather
 * than from the app, which holds the user's choices: the SDK only has its stored servers, so it
 * connects to the nearest one over WireGuard with the stored credentials. The connect runs
 * unconfined, as the app's own connect does: the engine's Connected reaches the app's state
 * listeners only once the connection is saved.
 */
object ConnectionStarter {

    suspend fun start(vpnConnection: VpnConnection): VpnConnection.ConnectToVpnResponse =
        withContext(Dispatchers.Unconfined) {
            vpnConnection.connectToVpn(
                Location.Nearest,
                VpnProtocolSettings.WireGuard(false, emptyList(), emptyList(), "", WireGuardAuthMode.Credentials)
            ).first()
        }
}
