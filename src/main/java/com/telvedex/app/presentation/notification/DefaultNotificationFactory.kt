/*
 * Builds and looks up the app's ongoing foreground notification. Every notification starts from
 * the shared channel builder with ongoing, alert-once and no auto-cancel set. A tap relaunches the
 * splash screen in a fresh task. createEmptyNotification fills in the starting and
 * waiting-for-network texts, while currentForegroundNotification finds one already shown by the
 * shared id.
 */
package com.telvedex.app.presentation.notification

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.telvedex.R
import com.telvedex.ui.activities.SplashActivity

/**
 * createEmptyNotification tags its result with this id and currentForegroundNotification searches
 * for it, so a notification shown under any other id is never found.
 */
const val DEFAULT_FOREGROUND_NOTIFICATION_ID = 936123

private const val FOREGROUND_NOTIFICATION_REQUEST_CODE = 1391

class DefaultNotificationFactory(
    private val application: Application,
    private val notificationManager: NotificationManager,
    private val notificationBuilder: NotificationBuilder
) : NotificationFactory {

    private fun getBaseNotificationBuilder(): NotificationCompat.Builder {
        return notificationBuilder.getBuilder()
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setAutoCancel(false)
            .setContentIntent(getOpenAppAction())
            .setSmallIcon(R.drawable.ic_logo)
    }

    private fun getOpenAppAction(): PendingIntent {
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with this request code and intent
        // and replaces its extras. FLAG_IMMUTABLE keeps the receiving side from altering the
        // intent.
        return PendingIntent.getActivity(
            application,
            FOREGROUND_NOTIFICATION_REQUEST_CODE,
            splashActivityIntent(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun splashActivityIntent(): Intent {
        val resultIntent = Intent(application, SplashActivity::class.java)
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        return resultIntent
    }

    override fun createEmptyNotification(): NotificationTemplate {
        val notification = getBaseNotificationBuilder()
            .setColor(ContextCompat.getColor(application, R.color.color_primary))
            .setContentTitle(application.getString(R.string.autostartup_notification_title_starting_vpn))
            .setContentText(application.getString(R.string.autostartup_notification_description_waiting_for_available_network))
            .build()

        return DefaultNotification(
            DEFAULT_FOREGROUND_NOTIFICATION_ID,
            notification
        )
    }

    override fun currentForegroundNotification(): NotificationTemplate? {
        // activeNotifications lists only this app's notifications still on screen, so null is
        // returned once the notification has been dismissed or was never shown.
        val activeNotification = notificationManager.activeNotifications.find {
            it.id == DEFAULT_FOREGROUND_NOTIFICATION_ID
        }

        return activeNotification?.let {
            DefaultNotification(
                DEFAULT_FOREGROUND_NOTIFICATION_ID,
                it.notification
            )
        }
    }
}
