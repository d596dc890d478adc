/*
 * Builds a notification carrying the idle text resource, the notification icon (also decoded as a
 * large bitmap) and the notification color. It is posted under id 9933 on the channel passed in.
 * Each getNotification call rebuilds the whole builder and returns a new Notification, and none of
 * the state changes after construction.
 */
package app.notifications;

import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.notify.NotificationModel;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.StringResIds;

import en.n_2;

public final class IdleNotification implements NotificationModel {
    private final Context context;
    private final String notificationChannel;
    private final int notificationId;

    public IdleNotification(Context context, String notificationChannel) {
        n_2.f(context, "context");
        n_2.f(notificationChannel, "notificationChannel");
        this.context = context;
        this.notificationChannel = notificationChannel;
        // Fixed at 9933, which differs from the 3399 used by VpnStatusNotification, so the two
        // kinds never share an id.
        this.notificationId = 9933;
    }

    @Override
    public Notification getNotification() {
        // The icon resource is decoded into a bitmap on every call, with no caching.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, this.notificationChannel).v(false).D(-1).A(DrawableIds.notificationIcon).m(ContextCompat.c(this.context, ColorIds.notificationColor)).o(this.context.getText(StringResIds.idleNotificationText)).t(BitmapFactory.decodeResource(this.context.getResources(), DrawableIds.notificationIcon)).k(true).w(true);
        builder.l("event");
        Notification notification = builder.b();
        n_2.e(notification, "build(...)");
        return notification;
    }

    @Override
    public int getId() {
        return this.notificationId;
    }
}
