/*
 * Builds the notification shown when the VPN permission is revoked, exposed through
 * NotificationTemplate as a fixed id and a notification.
 */
package com.telvedex.app.presentation.notification.vpn

import android.app.Notification
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.telvedex.R
import com.telvedex.app.presentation.notification.NotificationTemplate

class RevokedVpnPermissionsNotification(
    private val context: Context,
    private val notificationChannel: String,
) : NotificationTemplate {
    override val id: Int = VPN_REVOKED_NOTIFICATION_ID

    /**
     * The notification is built anew on every read, so each access decodes the large icon bitmap
     * again. Secret visibility hides it from the lock screen, and auto-cancel dismisses it once
     * tapped.
     */
    override val notification: Notification
        get() = NotificationCompat.Builder(context, notificationChannel)
            .setOngoing(false)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setColor(ContextCompat.getColor(context, R.color.ic_notification_color))
            .setContentText(context.getText(R.string.notification_vpn_permission_revoked))
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_logo_notification))
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .apply {
                setCategory(NotificationCompat.CATEGORY_EVENT)
            }
            .build()
}

/**
 * This id differs from the connection-status id, so posting one notification never replaces the
 * other.
 */
private const val VPN_REVOKED_NOTIFICATION_ID = 9933
