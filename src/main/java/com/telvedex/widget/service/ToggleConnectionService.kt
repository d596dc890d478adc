/*
 * Runs as a foreground service that toggles the VPN connection through an injected controller. It
 * is started either by a direct call or by a pending intent, and both carry the same action.
 * onCreate binds the controller to this service, and the controller calls back into
 * showForegroundNotification and stopService. Every start command first calls start on the
 * controller and then dispatches on the action.
 */
package com.telvedex.widget.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.notification.NotificationFactory
import javax.inject.Inject
import timber.log.Timber

class ToggleConnectionService : Service(), ToggleConnectionServiceContract.Service {
  /**
   * This value is replaced by the id of the shown notification; showForegroundNotification is its
   * only writer here.
   */
  private var notificationId: Int = 936123

  @Inject lateinit var notificationFactory: NotificationFactory
  @Inject lateinit var controller: ToggleConnectionServiceContract.Controller

  companion object {
    private const val TOGGLE_CONNECTION_START_COMMAND = "TOGGLE_CONNECTION_START_COMMAND"

    fun buildStartPendingIntent(context: Context): PendingIntent {
      val startIntent = Intent(context, ToggleConnectionService::class.java)
      startIntent.action = TOGGLE_CONNECTION_START_COMMAND
      // Request code 0 and an identical intent make repeated calls return the same PendingIntent.
      // On O and later it is created as a foreground-service start, so the service must call
      // startForeground soon after it starts.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) PendingIntent.getForegroundService(context, 0, startIntent, PendingIntent.FLAG_IMMUTABLE) else PendingIntent.getService(context, 0, startIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    fun startToggleService(context: Context) {
      val startIntent = Intent(context, ToggleConnectionService::class.java)
      startIntent.action = TOGGLE_CONNECTION_START_COMMAND
      // On O and later this starts the service as a foreground service, which also obliges it to
      // call startForeground promptly.
      ContextCompat.startForegroundService(context, startIntent)
    }
  }

  override fun showForegroundNotification() {
    // If the factory has no current notification, the empty one is used, so startForeground always
    // gets a notification.
    val notification = notificationFactory.currentForegroundNotification() ?: notificationFactory.createEmptyNotification()
    // API 34 requires a foreground service type here; older releases take none.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
      startForeground(notification.id, notification.notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
    else
      startForeground(notification.id, notification.notification)
    notificationId = notification.id
  }

  override fun stopService() {
    Timber.d("Toggle connection service stopped")
    stopSelf()
  }

  override fun onCreate() {
    Injector.getApplicationComponent()?.inject(this)
    // onCreate runs before the first onStartCommand, so the controller is bound before start or
    // any toggle reaches it.
    controller.bind(this)
  }

  override fun onDestroy() {
    controller.onCleanUp()
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    controller.start()
    // A null intent, as delivered when a sticky service is restarted, takes the unknown-command
    // path.
    if (intent?.action == TOGGLE_CONNECTION_START_COMMAND) {
      controller.onToggleConnection()
    } else {
      controller.onUnknownCommand()
    }
    // After the process is killed, the system may recreate the service and deliver a null intent.
    return START_STICKY
  }

  override fun onBind(intent: Intent?): IBinder = throw RuntimeException("This service is not bind-able!")
}
