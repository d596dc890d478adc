/*
 * Pairs an integer id with an Android Notification as an immutable value whose equality, hash and
 * text form all use both fields.
 */
package configuration;

import android.app.Notification;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationProvider {
    private final int id;
    private final Notification notification;

    public NotificationProvider(int id, Notification notification) {
        // Only the notification is checked; any int, including zero or a negative number, is
        // accepted as the id.
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.id = id;
        this.notification = notification;
    }

    public final int getId() {
        return this.id;
    }

    public final Notification getNotification() {
        return this.notification;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationProvider)) return false;
        NotificationProvider notificationProvider = (NotificationProvider) other;
        if (this.id != notificationProvider.id) return false;
        return Intrinsics.areEqual(this.notification, notificationProvider.notification);
    }

    public int hashCode() {
        int result = this.id;
        // Example: id 2 gives 2 * 31 = 62 plus the notification's own hash, so the result depends
        // on Notification.hashCode.
        return (result * 31) + this.notification.hashCode();
    }

    public String toString() {
        return "NotificationProvider(id=" + this.id + ", notification=" + this.notification + ')';
    }
}
