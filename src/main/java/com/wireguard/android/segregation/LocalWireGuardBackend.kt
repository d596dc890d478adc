package com.wireguard.android.segregation

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.logging.Logger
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
        Logger.error(e, message)
        // The timeout is rethrown as a plain Exception with the cause kept, so callers cannot
        // catch TimeoutException itself.
        throw Exception(context.getString(R.string.vpn_start_error), e)
      }
    }
    return newState
  }

  override fun startVpnService() {
    Logger.debug("$TAG Requesting to start BackendVpnService")
    context.startService(Intent(context, BackendVpnService::class.java))
  }

  /**
   * ========================================================================================
   * VPN service started by this backend
   * ========================================================================================
   */
  open class BackendVpnService : GoBackend.VpnService() {
    private val logTag: String = "WireGuard/${BackendVpnService::class.java.simpleName}"

    /**
     * ========================================================================================
     * Handle the 'onCreate' lifecycle event for the VPN service
     * ========================================================================================
     */
    override fun onCreate() {
      Logger.info("$logTag VPN Service (BackendVpnService) created")
      super.onCreate()
    }

    /**
     * ========================================================================================
     * Handle the 'onDestroy' lifecycle event for the VPN service
     * ========================================================================================
     */
    override fun onDestroy() {
      Logger.info("$logTag VPN Service (BackendVpnService) destroyed")
      // true also removes the foreground notification.
      stopForeground(true)
      super.onDestroy()
    }

    /**
     * ========================================================================================
     * Broadcasts locally that the VPN permission has been revoked
     * ========================================================================================
     */
    override fun onRevoke() {
      // The action and extra strings must match the receiver's filter exactly.
      // LocalBroadcastManager delivers only to receivers in this process. The broadcast is
      // sent before super.onRevoke so listeners hear it before teardown.
      val serviceIntent = Intent("com.wireguard.android.backend.BROADCAST_VPN_WRAPPER")
      serviceIntent.putExtra("com.wireguard.android.backend.BROADCAST_MESSAGE_VPN_REVOKED", true)

      LocalBroadcastManager
          .getInstance(this)
          .sendBroadcast(serviceIntent)

      super.onRevoke()
    }

    /**
     * ========================================================================================
     * Leaves the foreground state and removes its notification when the service is unbound
     * ========================================================================================
     */
    override fun onUnbind(intent: Intent): Boolean {
      // Stop foreground notification
      stopForeground(true)
      return super.onUnbind(intent)
    }

    /**
     * ========================================================================================
     * Shows the connection notification and moves the service to the foreground
     * before protecting the given socket.
     * ========================================================================================
     */
    override fun protect(socket: Int): Boolean {
      // Runs on every protect call. It posts the notification and then starts foreground
      // with the same id, so startForeground updates that notification instead of adding a
      // second one.
      val notificationManager: NotificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.notify(connectionNotification.notificationId, connectionNotification.notification)

      // Starts the service in foreground with notification.
      startForeground(connectionNotification.notificationId, connectionNotification.notification)
      return super.protect(socket)
    }

    /**
     * ========================================================================================
     * Companion Object
     * ------------
     * Stores only a single notification instance, which can be updated at any point by simply
     * calling the 'setConnectionNotification' function
     * ========================================================================================
     */
    companion object {
      /**
       * Reading this before setConnectionNotification throws
       * UninitializedPropertyAccessException. It lives per process, so it survives service
       * recreation.
       */
      private lateinit var connectionNotification: INotificationConfiguration

      /**
       * ========================================================================================
       * Stores the connection notification.
       * ========================================================================================
       */
      private fun storeConnectionNotification(connectionNotification: INotificationConfiguration) {
        this.connectionNotification = connectionNotification
      }

      /**
       * ========================================================================================
       * The public API function clients call to set or update the INotificationConfiguration for the
       * VPN service
       * ========================================================================================
       */
      fun setConnectionNotification(connectionNotification: INotificationConfiguration) {
        // Each call replaces the previous notification. The new one is shown on the next
        // protect call.
        storeConnectionNotification(connectionNotification)
      }
    }
  }
}
