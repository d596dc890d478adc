/*
 * Holds a fixed pairing of an integer id and an Android Notification, and rejects a null
 * notification at construction.
 */
package app.notify;

import android.app.Notification;

import kotlin.jvm.internal.Intrinsics;

public final class BasicNotification implements NotificationModel {

    private final int id;
    private final Notification notification;

    public BasicNotification(int id, Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "_notification");
        this.id = id;
        this.notification = notification;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public Notification getNotification() {
        return this.notification;
    }
}
