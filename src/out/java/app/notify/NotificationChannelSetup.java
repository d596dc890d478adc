/*
 * Creates the notification channel once, during construction, and then hands out
 * NotificationCompat builders bound to that channel id. Builders obtained afterwards therefore
 * target a channel that already exists on API 26 and up.
 */
package app.notify;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelSetup {

    private final Application application;
    private final String channelId;

    public NotificationChannelSetup(String notificationChannelTitle, String notificationChannelDescription, NotificationManager notificationManager, Application application, String notificationChannelId) {
        Intrinsics.checkNotNullParameter(notificationChannelTitle, "notificationChannelTitle");
        Intrinsics.checkNotNullParameter(notificationChannelDescription, "notificationChannelDescription");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(notificationChannelId, "notificationChannelId");
        this.application = application;
        this.channelId = notificationChannelId;
        // NotificationChannel exists only from API 26, so on older versions no channel is made and
        // the id is only stored for the builders.
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelApiGuard.requireOreo();
            NotificationChannel channel = NotificationChannelFactory.createChannel(notificationChannelId, notificationChannelTitle, 2);
            channel.setDescription(notificationChannelDescription);
            channel.enableLights(false);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns a new builder on each call, so settings made on one builder never carry over to the
     * next.
     */
    public final NotificationCompat.Builder createBuilder() {
        return new NotificationCompat.Builder(this.application, this.channelId);
    }
}
