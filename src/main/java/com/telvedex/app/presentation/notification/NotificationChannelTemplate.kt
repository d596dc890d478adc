/*
 * Lets subclasses supply a channel id and title; create then registers a low-importance,
 * badge-free channel under them through the notification manager.
 */
package com.telvedex.app.presentation.notification

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

abstract class NotificationChannelTemplate(
    private val notificationManager: NotificationManager
) {
    abstract val id: String
    abstract val title: String

    /**
     * Channels exist only from Android O; the annotation silences lint but does not guard the
     * call.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun create() {
        NotificationChannel(
            id,
            title,
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            setShowBadge(false)
        }.also { notificationChannel ->
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
