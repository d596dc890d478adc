package com.wireguard.android.segregation

import android.content.Context
import android.content.Intent
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.vallazo.wireguard.R
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * A [GoBackend] that runs its tunnels through [BackendVpnService].
 */
class LocalWireGuardBackend(private val context: Context) :
  GoBackend(context), BackendService {

  private val TAG = "WireGuard/${LocalWireGuardBackend::class.java.simpleName}"

  var currentVpnState: Int = 0

  override fun setConfigurationNotification(connectionNotification: INotificationConfiguration) {
    // Set on the class, so the notification applies to whichever service instance runs.
    BackendVpnService.setConnectionNotification(connectionNotification)
  }

  override fun setState(tunnel: Tunnel?, state: Tunnel.State?, config: Config?): Tunnel.State {
    // The parent changes the tunnel state first, so a timeout below throws after the tunnel is
    // already down.
    val newState = super.setState(tunnel, state, config)
    if (state == Tunnel.State.DOWN) {
      // this will help remove the ongoing notification if needed.
      try {
        // Waits at most 2 seconds for the VPN service. Other failures of the wait are not caught
        // here.
        val vpnService = vpnService[2, TimeUnit.SECONDS]
        vpnService.stopForeground(true)
      } catch (e: TimeoutException) {
        val message = context.getString(R.string.vpn_start_error)
        TimberBreeze.e(message, e)
        // The timeout is rethrown as a plain Exception with the cause kept, so callers cannot
        // catch TimeoutException itself.
        throw Exception(context.getString(R.string.vpn_start_error), e)
      }
    }
    return newState
  }

  override fun startVpnService() {
    TimberBreeze.d(TAG, "Requesting to start BackendVpnService")
    context.startService(Intent(context, BackendVpnService::class.java))
  }
}
