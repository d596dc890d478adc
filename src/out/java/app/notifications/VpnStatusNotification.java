/*
 * Builds the ongoing VPN status notification from two custom layouts. The collapsed view shows the
 * title. The expanded view adds explanatory text and a disconnect button that sends a broadcast to
 * VpnConnectionReceiver, and tapping the body opens MainActivity. The RemoteViews are built once
 * in the constructor and reused by every getNotification call, while the timestamp is read again
 * on each call.
 */
package app.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.notify.NotificationModel;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringResIds;
import app.res.ViewIds;

import com.telvedex.app.data.receivers.VpnConnectionReceiver;
import com.telvedex.app.presentation.features.connect.MainActivity;

import en.n_2;

import java.util.Date;

public final class VpnStatusNotification implements NotificationModel {
    private final RemoteViews collapsedViews;
    private final Context context;
    private final RemoteViews expandedViews;
    private final boolean isRecommendation;
    private final String notificationChannel;
    private final int notificationId;
    private final boolean showTimestamp;
    private final String title;

    public VpnStatusNotification(Context context, String notificationChannel, String title, boolean showTimestamp, boolean isRecommendation) {
        n_2.f(context, "context");
        n_2.f(notificationChannel, "notificationChannel");
        n_2.f(title, "title");
        // Context must be assigned before buildDisconnectIntent runs further down, because that
        // method reads this.context.
        this.context = context;
        this.notificationChannel = notificationChannel;
        this.title = title;
        this.showTimestamp = showTimestamp;
        this.isRecommendation = isRecommendation;
        // Fixed at 3399, apart from IdleNotification's 9933.
        this.notificationId = 3399;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutIds.collapsedNotification);
        remoteViews.setTextViewText(ViewIds.collapsedTitle, title);
        this.collapsedViews = remoteViews;
        RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), LayoutIds.expandedNotification);
        remoteViews2.setTextViewText(ViewIds.expandedText, context.getString(StringResIds.expandedNotificationText));
        remoteViews2.setTextViewText(ViewIds.expandedTitle, title);
        // Only the expanded layout gets the disconnect button; the collapsed view has no click
        // handler of its own.
        remoteViews2.setOnClickPendingIntent(ViewIds.disconnectButton, buildDisconnectIntent());
        this.expandedViews = remoteViews2;
    }

    private final PendingIntent buildDisconnectIntent() {
        // Request code 0 is also used by buildMainIntent, but the two intents target different
        // components, so they stay separate PendingIntents.
        Intent intent = new Intent(this.context, VpnConnectionReceiver.class);
        intent.setAction("com.telvedex.action.DISCONNECT");
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 0, intent, 201326592);
        n_2.e(broadcast, "getBroadcast(...)");
        return broadcast;
    }

    private final PendingIntent buildMainIntent() {
        // The MAIN action and LAUNCHER category make the intent match the app's launcher entry
        // rather than a bare component start.
        Intent intent = new Intent(this.context, MainActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent activity = PendingIntent.getActivity(this.context, 0, intent, 201326592);
        n_2.e(activity, "getActivity(...)");
        return activity;
    }

    @Override
    public Notification getNotification() {
        // The value passed to E is the current epoch time in milliseconds when showTimestamp is
        // true, and 0 otherwise.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, this.notificationChannel).u(false).v(true).D(-1).A(DrawableIds.notificationIcon).m(ContextCompat.c(this.context, ColorIds.notificationColor)).r(this.collapsedViews).q(this.expandedViews).B(new NotificationCompat.DecoratedCustomViewStyle()).n(buildMainIntent()).C(true).k(false).w(true).z(true).E(this.showTimestamp ? new Date().getTime() : 0L);
        // The string passed to l depends on isRecommendation and is set only on API 26 and later;
        // older versions skip the call.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.l(this.isRecommendation ? "recommendation" : "service");
        }
        Notification notification = builder.b();
        n_2.e(notification, "build(...)");
        return notification;
    }

    @Override
    public int getId() {
        return this.notificationId;
    }
}
