/*
 * Bundles what an OpenVPN connection needs and, when VpnApi asks, hands all of it to a new
 * OpenVpnConnection.
 */
package com.cyvano.vpn.module.openvpn.api.configuration

import android.content.Context
import app.vpn.openvpn.OpenVpnConnection
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment
import com.cyvano.vpn.module.common.api.configuration.ConfigurationModule
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.network.NetworkStateProvider
import com.cyvano.vpn.module.common.api.state.VpnStateManager
import com.cyvano.vpn.module.openvpn.api.auth.OpenVpnAuth

data class OpenVpnConfiguration(
    val connectionConfiguration: ConnectionConfiguration,
    val auth: OpenVpnAuth,
    val notification: INotificationConfiguration,
    val revokedNotification: INotificationConfiguration,
    val attachment: ConfigurationAttachment
) : ConfigurationModule {

    /**
     * Each call builds a fresh connection from the same stored values. The context, state manager
     * and network provider come from the caller, so every connection built by one VpnApi reports
     * into that VpnApi's single manager.
     */
    override fun createVpnConnection(
        context: Context,
        vpnStateManager: VpnStateManager,
        networkStateProvider: NetworkStateProvider
    ): OpenVpnConnection = OpenVpnConnection(
        context, connectionConfiguration, auth, vpnStateManager, networkStateProvider,
        notification, revokedNotification, attachment
    )
}
