/*
 * Registers a low-importance notification channel when constructed, then hands out compat builders
 * bound to that channel id. Every notification built from it therefore lands in the channel
 * created here.
 */
package com.telvedex.app.presentation.notification

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat

class NotificationBuilder(
    notificationChannelTitle: String,
    notificationChannelDescription: String,
    notificationManager: NotificationManager,
    private val application: Application,
    private val notificationChannelId: String
) {

    init {
        NotificationChannel(
            notificationChannelId,
            notificationChannelTitle,
            NotificationManager.IMPORTANCE_LOW
        ).let {
            it.description = notificationChannelDescription
            it.enableLights(false)
            it.setShowBadge(false)
            // Lights and badge are set before registration, since the app cannot change a
            // channel's behaviour settings once it has been created.
            notificationManager.createNotificationChannel(it)
        }
    }

    fun getBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(
            application,
            notificationChannelId
        )
    }
}
