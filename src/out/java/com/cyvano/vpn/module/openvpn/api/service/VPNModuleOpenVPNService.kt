package com.cyvano.vpn.module.openvpn.api.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.Parcel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import connectivity.ForegroundNotifier
import connectivity.NetworkChangeListener
import connectivity.NetworkChangeReceiver
import logging.Logger
import openvpn.ConnectionView
import openvpn.OpenVpnNotification
import openvpn.OpenVpnServiceBase
import app.vpn.config.OpenVpnServiceInterface
import app.vpn.config.OpenVpnServiceStub
import app.vpn.config.VpnController
import profile.NetworkReceiverConfig

class VPNModuleOpenVPNService : OpenVpnServiceBase(), OpenVpnServiceStub, NetworkChangeListener {

  companion object

  private var binder: OpenVpnServiceInterface? = null
  private var pendingNotification: Notification? = null
  private var notificationId: Int = 0
  private val foregroundNotifier: ForegroundNotifier = ForegroundNotifier()

  @Synchronized
  override fun onSetup(management: ConnectionView) {
    // For a NetworkReceiverConfig, this branch replaces the base setup, because super.onSetup is
    // not called there.
    when (val config = vpnConfig) {
      is NetworkReceiverConfig -> {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)

        networkReceiver = NetworkChangeReceiver(
          management,
          this,
          config.monitorState(),
          config.monitorNetwork()
        )

        (networkReceiver as NetworkChangeReceiver)
          .attach(this)

        registerReceiver(networkReceiver, filter)

        VpnController.register(networkReceiver)
      }
      else -> super.onSetup(management)
    }
  }

  override fun setPendingNotification(id: Int, notification: Notification) {
    pendingNotification = notification
    notificationId = id
  }

  override fun onInterfaceConfig(local: String, netmask: String, mtuSize: Int, mode: String) {
    var mtu = mtuSize
    (networkReceiver as? NetworkChangeReceiver)?.apply {
      // The MTU becomes 1280 only when override is enabled and overrideMtu returns 0. Otherwise
      // the reported value passes through unchanged.
      if (isOverrideEnabled() && overrideMtu(this@VPNModuleOpenVPNService) == 0) {
        mtu = 1280
        Logger.info("Overriding mtu to %d", mtu)
      } else {
        Logger.info("Using default MTU %d", mtu)
      }
    }
    super.onInterfaceConfig(local, netmask, mtu, mode)
  }

  override fun onNotificationChannel(
    title: String?,
    text: String?,
    channel: String,
    id: Long,
    notification: OpenVpnNotification?
  ) {
    // Intentionally left empty
  }

  override fun onStopRequested() {
    vpnController.stop(false)
    // Stopping the service runs on a new thread, so this callback returns without waiting for it.
    Thread { stopVpnService() }.start()
  }

  override fun onBind(intent: Intent): IBinder? {
    // Only a bind with this action captures the base binder. serviceInterface() throws until such
    // a bind has happened.
    if ("de.blinkt.openvpn.START_SERVICE" == intent.action) {
      binder = super.onBind(intent) as? OpenVpnServiceInterface
    }
    return serviceBinder
  }

  override fun onDestroy() {
    // After this, asBinder() throws because serviceBinder is null.
    pendingNotification = null
    notificationId = 0
    binder = null
    serviceBinder = null
    super.onDestroy()
  }

  override fun onRevoke() {
    val intent = Intent("de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER")
    intent.putExtra("de.blinkt.openvpn.core.VPN_REVOKED", true)
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    super.onRevoke()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Foreground is entered only if setPendingNotification ran before this start command.
    pendingNotification?.let {
      startForeground(notificationId, it, this)
    }
    return super.onStartCommand(intent, flags, startId)
  }

  override fun onNetworkChange(reason: NetworkChangeListener.Reason) {
    when (reason) {
      // DifferentNetwork reconnects. Reasons other than these two are ignored.
      NetworkChangeListener.Reason.UserRequest -> vpnController.stop(false)
      NetworkChangeListener.Reason.DifferentNetwork -> vpnController.reconnect()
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

  override fun serviceInterface(): OpenVpnServiceInterface {
    return binder!!
  }

  private var serviceBinder: IBinder? = object : OpenVpnServiceStub.Binder() {
    override fun setPendingNotification(id: Int, notification: Notification) {
      this@VPNModuleOpenVPNService.setPendingNotification(id, notification)
    }

    override fun serviceInterface(): OpenVpnServiceInterface {
      return this@VPNModuleOpenVPNService.serviceInterface()
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
      // Only this transaction code is handled. It runs the same revoke path as a system revoke,
      // including the VPN_REVOKED broadcast. Every other code returns false.
      if (code == 16777215) {
        onRevoke()
        return true
      }
      return false
    }
  }
}
