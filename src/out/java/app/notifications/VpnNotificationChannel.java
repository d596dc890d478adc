/*
 * Supplies a constant channel id and a caller-given display title to ChannelRegistrar, which also
 * receives the NotificationManager.
 */
package app.notifications;

import android.app.NotificationManager;

import app.notify.ChannelRegistrar;

import en.n_2;

public final class VpnNotificationChannel extends ChannelRegistrar {
    private final String channelId;
    private final String title;

    public VpnNotificationChannel(String title, NotificationManager notificationManager) {
        super(notificationManager);
        n_2.f(title, "title");
        n_2.f(notificationManager, "notificationManager");
        this.title = title;
        // The id does not depend on the title, so changing the displayed name keeps the same
        // channel id.
        this.channelId = "TelveDex:VpnNotificationChannel";
    }

    @Override
    public String getChannelId() {
        return this.channelId;
    }

    @Override
    public String getChannelName() {
        return this.title;
    }
}
