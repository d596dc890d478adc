package com.wireguard.android.backend

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vpnsdk.core.log.VpnLog
import com.vpnsdk.module.common.api.service.notification.connection.ConnectionNotification

/**
 * ========================================================================================
 * Local WireGuard VPN Backend implementation built on com.wireguard.android.backend.GoBackend,
 * running its tunnel through BackendVpnService.
 * ========================================================================================
 */
internal class LocalWireGuardBackend(private val context: Context) : com.wireguard.android.backend.GoBackend(context) {

    private val logTag: String = "WireGuard/${LocalWireGuardBackend::class.java.simpleName}"

    var status = 0

    /**
     * startService creates BackendVpnService if it is not already running, which runs its
     * onCreate. If it is running, only a new start command is delivered.
     */
    override fun f() {
        VpnLog.log(logTag, "Requesting to start BackendVpnService")

        // This calls the onCreate function
        context.startService(Intent(context, BackendVpnService::class.java))
    }

    fun updateNotification(connectionNotification: ConnectionNotification) {
        // The notification is stored statically and shared by every service instance. It must be
        // set before protect runs, or the lateinit read there throws.
        BackendVpnService.setConnectionNotification(connectionNotification)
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
            VpnLog.log(logTag, "VPN Service (BackendVpnService) created")
            super.onCreate()
        }

        /**
         * ========================================================================================
         * Handle the 'onDestroy' lifecycle event for the VPN service
         * ========================================================================================
         */
        override fun onDestroy() {
            VpnLog.log(logTag, "VPN Service (BackendVpnService) destroyed")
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
            val serviceIntent = Intent("com.cyvano.vpn.module.strongswan.api.service.BROADCAST_VPN_WRAPPER")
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
            notificationManager.notify(connectionNotification.id(), connectionNotification.foregroundServiceNotification())

            // Starts the service in foreground with notification.
            startForeground(connectionNotification.id(), connectionNotification.foregroundServiceNotification())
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
            private lateinit var connectionNotification: ConnectionNotification

            /**
             * ========================================================================================
             * Stores the connection notification.
             * ========================================================================================
             */
            private fun storeConnectionNotification(connectionNotification: ConnectionNotification) {
                this.connectionNotification = connectionNotification
            }

            /**
             * ========================================================================================
             * The public API function clients call to set or update the ConnectionNotification for the
             * VPN service
             * ========================================================================================
             */
            fun setConnectionNotification(connectionNotification: ConnectionNotification) {
                // Each call replaces the previous notification. The new one is shown on the next
                // protect call.
                storeConnectionNotification(connectionNotification)
            }
        }
    }
}
