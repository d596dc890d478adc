package com.velvivia.vpnsdk.sdk.value

import android.app.Notification

/**
 * Value object used for holding the Notification that will be used to promote the
 * VPN connection as a Foreground service.
 *
 * @param [id] id that will be associated with this notification.
 *
 * @param [notification] default notification
 */
data class NotificationProvider(
    val id: Int,
    val notification: Notification,
)
