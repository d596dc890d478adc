/*
 * A subclass supplies a channel id and name. register then creates a notification channel from
 * them through the stored NotificationManager, with importance 2 and no badge.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelRegistrar {

    private final NotificationManager notificationManager;

    public ChannelRegistrar(NotificationManager notificationManager) {
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.notificationManager = notificationManager;
    }

    public abstract String getChannelId();

    public abstract String getChannelName();

    public final void register() {
        ChannelApiGuard.requireOreo();
        // Both abstract getters are read afresh on each call, so the channel reflects whatever the
        // subclass returns at registration time.
        NotificationChannel channel = NotificationChannelFactory.createChannel(getChannelId(), getChannelName(), 2);
        channel.setShowBadge(false);
        this.notificationManager.createNotificationChannel(channel);
    }
}
