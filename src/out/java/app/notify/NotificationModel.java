/*
 * Exposes an integer id together with an Android Notification object.
 */
package app.notify;

import android.app.Notification;

public interface NotificationModel {
    int getId();

    Notification getNotification();
}
