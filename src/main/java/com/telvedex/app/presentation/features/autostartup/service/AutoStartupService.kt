/*
 * A started service that hands start requests to an injected controller and can run in the
 * foreground with a notification. onCreate injects the fields and binds the service to the
 * controller, which can then call stop, showForegroundNotification and clearNotification.
 * onStartCommand calls controller.onStartService for a null intent or a "START" action and returns
 * START_STICKY. onDestroy cleans up the controller and cancels the notification whose id was last
 * shown.
 */
package com.telvedex.app.presentation.features.autostartup.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.features.autostartup.AutoStartupContract
import com.telvedex.app.presentation.notification.NotificationFactory

class AutoStartupService : Service(), AutoStartupContract.Service {

    companion object

    private var notificationId = 201130

    lateinit var notificationManager: NotificationManager
    lateinit var controller: AutoStartupContract.Controller
    lateinit var notificationFactory: NotificationFactory

    /**
     * Android passes a null intent when it restarts a START_STICKY service, so that case is
     * treated like an explicit START. Any other action falls back to the base Service result.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = with(intent) {
        if (this == null) {
            controller.onStartService()
            START_STICKY
        } else when (action) {
            "START" -> {
                controller.onStartService()
                START_STICKY
            }
            else -> super.onStartCommand(intent, flags, startId)
        }
    }

    override fun stop() {
        stopSelf()
    }

    override fun showForegroundNotification() {
        val notification = notificationFactory.currentForegroundNotification() ?: notificationFactory.createEmptyNotification()

        // Android 14 and later require a foreground service type. Older releases are given none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(notification.id, notification.notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            startForeground(notification.id, notification.notification)
        }

        // Kept so that clearNotification removes the notification actually shown, which may be a
        // reused active one.
        notificationId = notification.id
    }

    override fun onCreate() {
        // Injection fills the lateinit fields, so it must come before controller is used on the
        // next line.
        Injector.getApplicationComponent()?.inject(this)
        controller.bindService(this)
        super.onCreate()
    }

    override fun onDestroy() {
        controller.cleanUp()
        clearNotification()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        throw Exception("Service is not allowed to bind")
    }

    override fun clearNotification() = notificationManager.cancel(notificationId)
}
