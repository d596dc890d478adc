/*
 * Builds one fixed notification and finds it again among those currently shown. createNotification
 * starts from the channel builder of NotificationChannelSetup and adds an icon, the accent colour,
 * a title, a text and a PendingIntent that opens SplashActivity. It tags the result with id
 * 936123, and findActiveNotification searches the NotificationManager for that same id. The two
 * ids must stay equal, or the lookup never finds what was created.
 */
package app.notify;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.telvedex.R;
import com.telvedex.ui.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceNotificationProvider implements NotificationProvider {

    private final Application application;
    private final NotificationManager notificationManager;
    private final NotificationChannelSetup notificationBuilder;

    public ServiceNotificationProvider(Application application, NotificationManager notificationManager, NotificationChannelSetup notificationBuilder) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(notificationBuilder, "notificationBuilder");
        this.application = application;
        this.notificationManager = notificationManager;
        this.notificationBuilder = notificationBuilder;
    }

    private final NotificationCompat.Builder buildNotificationBuilder() {
        // Each call starts from a fresh builder from NotificationChannelSetup, so the chained
        // settings apply only to this notification.
        NotificationCompat.Builder builderSetSmallIcon = this.notificationBuilder.createBuilder().w(true).v(true).k(false).n(createContentIntent()).setSmallIcon(R.drawable.ic_status_bar);
        Intrinsics.checkNotNullExpressionValue(builderSetSmallIcon, "setSmallIcon(...)");
        return builderSetSmallIcon;
    }

    private final PendingIntent createContentIntent() {
        // The request code is fixed at 1391 and the target activity never changes, so repeated
        // calls describe the same pending intent.
        return PendingIntent.getActivity(this.application, 1391, createLaunchIntent(), 335544320);
    }

    private final Intent createLaunchIntent() {
        Intent intent = new Intent(this.application, SplashActivity.class);
        intent.setFlags(268468224);
        return intent;
    }

    @Override
    public NotificationModel createNotification() {
        Notification notification = buildNotificationBuilder().m(androidx.core.content.ContextCompat.getColor(this.application, R.color.accent)).p(this.application.getString(R.string.notification_title)).o(this.application.getString(R.string.notification_text)).build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return new BasicNotification(936123, notification);
    }

    @Override
    public NotificationModel findActiveNotification() {
        // NotificationManager.getActiveNotifications needs API 23, so older versions always get
        // null.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarNotification[] activeNotifications = this.notificationManager.getActiveNotifications();
            Intrinsics.checkNotNullExpressionValue(activeNotifications, "getActiveNotifications(...)");
            int length = activeNotifications.length;
            int i = 0;
            StatusBarNotification statusBarNotification;
            // Linear search for the first active notification with id 936123, the id that
            // createNotification uses. statusBarNotification stays null if none matches, including
            // when the array is empty.
            while (true) {
                if (i >= length) {
                    statusBarNotification = null;
                    break;
                }
                statusBarNotification = activeNotifications[i];
                if (statusBarNotification.getId() == 936123) {
                    break;
                }
                i++;
            }
            BasicNotification basicNotification = null;
            if (statusBarNotification != null) {
                Notification notification = statusBarNotification.getNotification();
                Intrinsics.checkNotNullExpressionValue(notification, "getNotification(...)");
                // Wraps the Notification the system reports under the same fixed id, without
                // building a new one.
                basicNotification = new BasicNotification(936123, notification);
            }
            return basicNotification;
        }
        return null;
    }
}
