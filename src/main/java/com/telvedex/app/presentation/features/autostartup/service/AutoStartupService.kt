package com.telvedex.app.presentation.features.autostartup.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import app.di.ComponentHolder
import app.notify.NotificationProvider
import app.service.ServiceHandle
import app.service.ServiceManager

class AutoStartupService : Service(), ServiceHandle {

    companion object

    private var notificationId = 201130

    lateinit var notificationManager: NotificationManager
    lateinit var controller: ServiceManager
    lateinit var notificationFactory: NotificationProvider

    /**
     * A null intent arrives when the system restarts this sticky service. It is handled the same
     * as "START".
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = with(intent) {
        if (this == null) {
            controller.disconnect()
            START_STICKY
        } else when (action) {
            "START" -> {
                controller.disconnect()
                START_STICKY
            }
            else -> super.onStartCommand(intent, flags, startId)
        }
    }

    override fun stop() {
        stopSelf()
    }

    override fun prepare() {
        val notification = notificationFactory.findActiveNotification() ?: notificationFactory.createNotification()

        // Android 14 and later require a foreground service type. Older releases are passed 0,
        // which means no type.
        ServiceCompat.startForeground(this, notification.id, notification.notification, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        } else {
            0
        })

        // Kept so that cancelNotification removes the notification actually shown, which may be a
        // reused active one.
        notificationId = notification.id
    }

    override fun onCreate() {
        // Injection must run before attach, because reading the lateinit controller before it is
        // set throws.
        ComponentHolder.component?.inject(this)
        controller.attach(this)
        super.onCreate()
    }

    override fun onDestroy() {
        controller.connect()
        cancelNotification()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        throw Exception("Service is not allowed to bind")
    }

    fun cancelNotification() = notificationManager.cancel(notificationId)
}
