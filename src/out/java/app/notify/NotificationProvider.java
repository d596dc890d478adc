/*
 * Declares building a notification model and finding one that is active.
 */
package app.notify;

public interface NotificationProvider {
    NotificationModel createNotification();

    NotificationModel findActiveNotification();
}
