/*
 * Runs the OpenVPN service on top of OpenVPNService, adding a custom network receiver, a deferred
 * foreground notification and a revoke broadcast. When the profile implements
 * NetworkReceiverConfig, a NetworkChangeReceiver is installed. It feeds onNetworkChange and can
 * lower the MTU in setLocalIP. A notification given to setServiceNotification, directly or over
 * serviceBinder, is stored and shown as foreground in the next onStartCommand. onDestroy clears
 * this state.
 */
package com.cyvano.vpn.module.openvpn.api.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.Parcel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvano.vpn.module.common.api.logging.Logger
import com.cyvano.vpn.module.openvpn.api.connectivity.ForegroundNotifier
import com.cyvano.vpn.module.openvpn.api.connectivity.NetworkChangeListener
import com.cyvano.vpn.module.openvpn.api.connectivity.NetworkChangeReceiver
import com.cyvano.vpn.module.openvpn.api.profile.NetworkReceiverConfig
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.IOpenVPNServiceInternal
import de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification
import de.blinkt.openvpn.core.OpenVPNManagement
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus

class VPNModuleOpenVPNService : OpenVPNService(), IOpenVPNServiceInternalNotification, NetworkChangeListener {

  companion object

  /**
   * Parent binder stored by onBind for the START_SERVICE action. It stays null otherwise, so
   * asOpenVPNServiceInternal throws.
   */
  private var binder: IOpenVPNServiceInternal? = null
  private var pendingNotification: Notification? = null
  private var notificationId: Int = 0
  private val foregroundNotifier: ForegroundNotifier = ForegroundNotifier()

  @Synchronized
  override fun registerDeviceStateReceiver(management: OpenVPNManagement) {
    // Profiles implementing NetworkReceiverConfig get the custom receiver with their own
    // monitoring flags. All others fall back to the parent's receiver.
    when (val config = mProfile) {
      is NetworkReceiverConfig -> {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)

        // The receiver gets the management handle and the profile's two monitoring flags. It is
        // then attached to this service, which implements NetworkChangeListener.
        mDeviceStateReceiver = NetworkChangeReceiver(
          management,
          this,
          config.monitorState(),
          config.monitorNetwork()
        )

        (mDeviceStateReceiver as NetworkChangeReceiver)
          .attach(this)

        registerReceiver(mDeviceStateReceiver, filter)

        // The receiver is also registered for byte-count updates, so it sees traffic as well as
        // broadcasts.
        VpnStatus.addByteCountListener(mDeviceStateReceiver)
      }
      else -> super.registerDeviceStateReceiver(management)
    }
  }

  override fun setServiceNotification(id: Int, notification: Notification) {
    pendingNotification = notification
    notificationId = id
  }

  override fun setLocalIP(local: String, netmask: String, mtuSize: Int, mode: String) {
    var mtu = mtuSize
    (mDeviceStateReceiver as? NetworkChangeReceiver)?.apply {
      // When the override is enabled and overrideMtu returns 0, the MTU becomes 1280, e.g. 1500
      // in, 1280 passed on. With no custom receiver, or any other result, mtuSize passes through
      // unchanged.
      if (isOverrideEnabled() && overrideMtu(this@VPNModuleOpenVPNService) == 0) {
        mtu = 1280
        Logger.info("Overriding mtu to %d", mtu)
      } else {
        Logger.info("Using default MTU %d", mtu)
      }
    }
    super.setLocalIP(local, netmask, mtu, mode)
  }

  override fun showNotification(
    title: String?,
    text: String?,
    channel: String,
    id: Long,
    notification: ConnectionStatus?
  ) {
    // Intentionally left empty
  }

  /**
   * Stops the management connection first, then ends the service on a new thread so this call does
   * not wait for it.
   */
  override fun onStopRequested() {
    mManagement.stopVPN(false)
    Thread { endVpnService() }.start()
  }

  override fun onBind(intent: Intent): IBinder? {
    if ("de.blinkt.openvpn.START_SERVICE" == intent.action) {
      // Only the START_SERVICE action stores the parent binder. Callers always get serviceBinder,
      // which is null after onDestroy.
      binder = super.onBind(intent) as? IOpenVPNServiceInternal
    }
    return serviceBinder
  }

  override fun onDestroy() {
    pendingNotification = null
    notificationId = 0
    binder = null
    serviceBinder = null
    super.onDestroy()
  }

  /**
   * Notifies local listeners with VPN_REVOKED set to true before the parent handles the revoke.
   */
  override fun onRevoke() {
    val intent = Intent("de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER")
    intent.putExtra("de.blinkt.openvpn.core.VPN_REVOKED", true)
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    super.onRevoke()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // With no stored notification, the service is not made foreground here.
    pendingNotification?.let {
      startForeground(notificationId, it, this)
    }
    return super.onStartCommand(intent, flags, startId)
  }

  override fun onNetworkChange(reason: NetworkChangeListener.Reason) {
    when (reason) {
      // UserRequest stops and DifferentNetwork reconnects. Any other reason leaves the tunnel as
      // is.
      NetworkChangeListener.Reason.UserRequest -> mManagement.stopVPN(false)
      NetworkChangeListener.Reason.DifferentNetwork -> mManagement.reconnect()
      else -> {
        // No-op
      }
    }
  }

  fun startForeground(id: Int, notification: Notification, service: Service) {
    foregroundNotifier.show(id, notification, service)
  }

  override fun asBinder(): IBinder {
    return serviceBinder!!
  }

  override fun asOpenVPNServiceInternal(): IOpenVPNServiceInternal {
    return binder!!
  }

  private var serviceBinder: IBinder? = object : IOpenVPNServiceInternalNotification.Stub() {
    override fun setServiceNotification(id: Int, notification: Notification) {
      this@VPNModuleOpenVPNService.setServiceNotification(id, notification)
    }

    override fun asOpenVPNServiceInternal(): IOpenVPNServiceInternal {
      return this@VPNModuleOpenVPNService.asOpenVPNServiceInternal()
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
      // Only this code is handled, by running onRevoke. Every other code returns false without
      // reaching the Stub's own dispatch.
      if (code == 16777215) {
        onRevoke()
        return true
      }
      return false
    }
  }
}
