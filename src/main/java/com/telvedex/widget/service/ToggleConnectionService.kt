package com.telvedex.widget.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import connection.ForegroundServiceHost
import connection.ToggleConnectionPresenter
import app.di.ComponentHolder
import javax.inject.Inject
import notification.WidgetNotificationFactory

class ToggleConnectionService : Service(), ForegroundServiceHost {
  /**
   * Holds this value until showForegroundNotification stores the id of the notification actually
   * shown.
   */
  private var notificationId: Int = 936123

  @Inject lateinit var notificationFactory: WidgetNotificationFactory
  @Inject lateinit var controller: ToggleConnectionPresenter

  companion object {
    private const val TOGGLE_CONNECTION_START_COMMAND = "TOGGLE_CONNECTION_START_COMMAND"

    fun buildStartPendingIntent(context: Context): PendingIntent {
      val startIntent = Intent(context, ToggleConnectionService::class.java)
      startIntent.action = TOGGLE_CONNECTION_START_COMMAND
      // Request code 0 and a fixed action mean every call yields the same PendingIntent. From API
      // 26 it must be a foreground-service start.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) PendingIntent.getForegroundService(context, 0, startIntent, PendingIntent.FLAG_IMMUTABLE) else PendingIntent.getService(context, 0, startIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    fun startToggleService(context: Context) {
      val startIntent = Intent(context, ToggleConnectionService::class.java)
      startIntent.action = TOGGLE_CONNECTION_START_COMMAND
      ContextCompat.startForegroundService(context, startIntent)
    }
  }

  override fun showForegroundNotification() {
    // Reusing an already posted notification keeps a single notification under its existing id.
    val notification = notificationFactory.findActiveNotification() ?: notificationFactory.createNotification()
    // API 34 requires a foreground service type here; older releases take 0.
    ServiceCompat.startForeground(this, notification.id, notification.getNotification(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
          ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        else
          0)
    notificationId = notification.id
  }

  override fun stopServiceWithLog() {
    mr.a_2.a.j("Toggle connection service stopped")
    stopSelf()
  }

  override fun onCreate() {
    ComponentHolder.component?.injectToggleConnectionService(this)
    controller.attachView(this)
  }

  override fun onDestroy() {
    controller.stop()
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    controller.start()
    // A sticky restart delivers a null intent, so only the explicit action toggles. Anything else
    // reports stopped.
    if (intent?.action == TOGGLE_CONNECTION_START_COMMAND) {
      controller.toggleConnection()
    } else {
      controller.notifyStopped()
    }
    return START_STICKY
  }

  override fun onBind(intent: Intent?): IBinder = throw RuntimeException("This service is not bind-able!")
}
