/*
 * Wraps the NotificationChannel constructor in one static call that takes id, name and importance.
 */
package app.notify;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
