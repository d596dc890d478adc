/*
 * Declares the VPN notification channel: a caller-given title, a constant channel id, and the
 * NotificationManager passed to the NotificationChannelTemplate base.
 */
package com.telvedex.app.presentation.notification.vpn

import android.app.NotificationManager
import com.telvedex.app.presentation.notification.NotificationChannelTemplate

class VpnNotificationChannel(
    override val title: String,
    notificationManager: NotificationManager,
) : NotificationChannelTemplate(notificationManager) {
    override val id: String = VPN_NOTIFICATION_CONNECTION_CHANNEL
}

private const val VPN_NOTIFICATION_CONNECTION_CHANNEL = "TelveDex:VpnNotificationChannel"
