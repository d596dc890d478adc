package com.cyvano.vpn.module.strongswan.api.configuration

import android.content.Context
import com.cyvano.vpn.module.common.api.configuration.ConfigurationModule
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.connection.VpnModule
import com.cyvano.vpn.module.common.api.network.NetworkStateProvider
import com.cyvano.vpn.module.common.api.state.VpnStateManager
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnProfile

/**
 * As a data class, equality compares the profile and both notifications.
 */
data class StrongSwanConfiguration(
  private val vpnProfile: StrongSwanVpnProfile,
  private val notificationConfiguration: INotificationConfiguration,
  private val revokedNotification: INotificationConfiguration
) : ConfigurationModule {

  override fun createVpnConnection(
    context: Context,
    vpnStateManager: VpnStateManager,
    networkStateProvider: NetworkStateProvider
  ): VpnModule = throw UnsupportedOperationException("strongSwan engine not wired yet")
}
