package com.cyvano.vpn.module.openvpn.api.configuration

import android.content.Context
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment
import com.cyvano.vpn.module.common.api.configuration.ConfigurationModule
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.connection.VpnModule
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

    override fun createVpnConnection(
        context: Context,
        vpnStateManager: VpnStateManager,
        networkStateProvider: NetworkStateProvider
    ): VpnModule = throw UnsupportedOperationException("OpenVPN engine not wired yet")
}
