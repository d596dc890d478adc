package com.cyvano.vpn.module.strongswan.api.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.logging.Logger
import org.strongswan.android.logic.VpnStateService

/**
 * If the protocol implementation is handled through an external library, such as strongswan, this
 * service should be used to hold onto the logic required to work with that library.
 */
class VPNModuleStrongSwanVpnStateService : VpnStateService() {

    /**
     * Shared by StrongSwanService's revoke broadcast and revokeReceiver's filter and check;
     * changing one side breaks revoke handling.
     */
    companion object {
        internal const val VPN_REVOKED = "com.cyvano.vpn.module.strongswan.api.service.VPN_REVOKED"
        internal const val BROADCAST_VPN_WRAPPER = "com.cyvano.vpn.module.strongswan.api.service.BROADCAST_VPN_WRAPPER"
    }

    /**
     * Shown through startForeground by StrongSwanService.addNotification; while null, no
     * foreground notification is posted.
     */
    var notification: INotificationConfiguration? = null
    /**
     * Posted only when permission is revoked while connecting or connected.
     */
    var cancelNotification: INotificationConfiguration? = null

    /**
     * Revoke receiver manages the revoking of the VPN
     */
    private val revokeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // only react to a revoke broadcast
            if (intent.hasExtra(VPN_REVOKED)) {
                // A revoke in any other state is ignored; only a pending or active tunnel is torn
                // down.
                when (state) {
                    State.CONNECTING, State.CONNECTED -> {
                        Logger.warn("VPN permission revoked")
                        cancelNotification?.let {
                            NotificationManagerCompat.from(context).notify(it.notificationId, it.notification)
                        }
                        // disconnect also unregisters this receiver.
                        disconnect()
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Initialize the connection to the VPN.
     *
     * @param config Simple key-value settings.
     * @param retry Used to check if this connection is the initial attempt, or if it originates from
     * pending attempts.
     */
    override fun connect(config: Bundle?, retry: Boolean) {
        // Without a config, a bundle is built from mProfile under the "_uuid" and "password" keys.
        val connectionConfig = config ?: Bundle().apply {
            putString("_uuid", mProfile.uuid.toString())
            putString("password", mProfile.password)
        }

        val serviceIntent = Intent(this, StrongSwanService::class.java)

        // A retried attempt resets mTimeoutProvider; a first attempt instead sets "retry" to true
        // in the extras, mutating a caller's bundle too.
        if (retry) {
            mTimeoutProvider.reset()
        } else {
            connectionConfig.putBoolean("retry", true)
        }

        serviceIntent.putExtras(connectionConfig)

        // A service started this way must call startForeground soon; addNotification does that
        // through the handler.
        ContextCompat.startForegroundService(this, serviceIntent)

        LocalBroadcastManager.getInstance(this).registerReceiver(
            revokeReceiver, IntentFilter(BROADCAST_VPN_WRAPPER)
        )
    }

    /**
     * Disconnects the user from VPN.
     */
    override fun disconnect() {
        // Unregistered first so a revoke broadcast arriving during teardown does not call
        // disconnect again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(revokeReceiver)

        resetRetryTimer()
        setError(ErrorState.NO_ERROR)

        // Sent as a start command carrying the DISCONNECT action, so the running StrongSwanService
        // receives it.
        val service = Intent(this, StrongSwanService::class.java).apply {
            action = "org.strongswan.android.CharonVpnService.DISCONNECT"
        }

        startService(service)
    }

    /**
     * Not supported; always throws.
     */
    override fun reconnect() {
        throw NotImplementedError("reconnect not implemented yet")
    }

}
