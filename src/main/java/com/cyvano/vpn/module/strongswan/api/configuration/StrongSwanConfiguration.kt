/*
 * Turns a StrongSwanVpnProfile into a configured ProfileBuilder and hands it to a new
 * VpnConnection. The connection also gets the two notification configurations and the caller's
 * state and network providers. Each createVpnConnection call makes a fresh builder and connection
 * from the same stored values.
 */
package com.cyvano.vpn.module.strongswan.api.configuration

import android.content.Context
import com.cyvano.vpn.module.common.api.configuration.ConfigurationModule
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.network.NetworkStateProvider
import com.cyvano.vpn.module.common.api.state.VpnStateManager
import com.cyvano.vpn.module.strongswan.api.connection.VpnConnection
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnProfile
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnType
import com.cyvano.vpn.module.strongswan.api.profile.ProfileBuilder
import org.strongswan.android.data.VpnType as ProfileType

data class StrongSwanConfiguration(
  private val vpnProfile: StrongSwanVpnProfile,
  private val notificationConfiguration: INotificationConfiguration,
  private val revokedNotification: INotificationConfiguration
) : ConfigurationModule {

  override fun createVpnConnection(
    context: Context,
    vpnStateManager: VpnStateManager,
    networkStateProvider: NetworkStateProvider
  ): VpnConnection {
    // The host name fills both server and gateway. Version 2 and the exclude app-selection mode
    // are fixed for every profile.
    val builder = ProfileBuilder().apply {
      setVersion(2)
      setDns(vpnProfile.dns)
      setServer(vpnProfile.hostName)
      setGateway(vpnProfile.hostName)
      setUsername(vpnProfile.username)
      setPassword(vpnProfile.password)
      setCertificateAlias(vpnProfile.certificateAlias)
      setUserCertificateAlias(vpnProfile.userCertificateAlias)
      setRemoteId(vpnProfile.remoteId)
      setLocalId(vpnProfile.localId)
      setMtu(vpnProfile.mtu)
      setPort(vpnProfile.port)
      setAppSelection(ProfileBuilder.AppSelection.SELECTED_APPS_EXCLUDE)
      setVpnType(
        when (vpnProfile.vpnType) {
          StrongSwanVpnType.IKEV2_EAP -> ProfileType.IKEV2_EAP
          StrongSwanVpnType.IKEV2_CERT -> ProfileType.IKEV2_CERT
          StrongSwanVpnType.IKEV2_CERT_EAP -> ProfileType.IKEV2_CERT_EAP
          StrongSwanVpnType.IKEV2_EAP_TLS -> ProfileType.IKEV2_EAP_TLS
          StrongSwanVpnType.IKEV2_BYOD_EAP -> ProfileType.IKEV2_BYOD_EAP
        }
      )
      setRoutes(vpnProfile.routes)
      // Split tunneling and domains are set only when non-null. Otherwise whatever the builder
      // holds by default stays.
      vpnProfile.splitTunneling?.let { setSplitTunneling(it) }
      vpnProfile.domains?.let { setDomains(it) }
    }

    // The builder is passed as is, and nothing here calls a build step on it.
    return VpnConnection(
      context = context,
      vpnStateManager = vpnStateManager,
      networkStateProvider = networkStateProvider,
      notificationConfiguration = notificationConfiguration,
      revokedNotification = revokedNotification,
      connectionProfileBuilder = builder
    )
  }
}
