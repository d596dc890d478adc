/*
 * Builds the persistent connection-status notification under a caller-supplied title, exposed as a
 * fixed id and a notification that is rebuilt on each read. Tapping it launches the app, and its
 * action sends a disconnect broadcast scoped to this package.
 */
package com.telvedex.app.presentation.notification.vpn

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.telvedex.R
import com.telvedex.app.presentation.notification.NotificationTemplate

/**
 * Ongoing VPN notification: opens the app, and offers a disconnect action that the connection
 * receiver handles.
 */
class VpnConnectionStatusNotification(
    private val context: Context,
    private val notificationChannel: String,
    private val title: String
) : NotificationTemplate {
    override val id: Int = VPN_CONNECTION_NOTIFICATION_ID

    /**
     * Both PendingIntents use request code 0 without clashing, because one targets an activity and
     * the other a broadcast. FLAG_UPDATE_CURRENT lets a rebuilt notification update the existing
     * intents. An empty Intent is used if the package has no launch intent.
     */
    override val notification: Notification
        get() = NotificationCompat.Builder(context, notificationChannel)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setColor(ContextCompat.getColor(context, R.color.ic_notification_color))
            .setContentTitle(title)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, 0,
                    context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent(),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .addAction(
                0,
                context.getString(R.string.notification_vpn_disconnect),
                PendingIntent.getBroadcast(
                    context, 0,
                    Intent(DISCONNECT_ACTION).setPackage(context.packageName),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()
}

private const val VPN_CONNECTION_NOTIFICATION_ID = 3399
/**
 * Because of setPackage, this action is delivered only to receivers in this app's own package.
 */
private const val DISCONNECT_ACTION = "com.telvedex.action.DISCONNECT"
