/*
 * Supplies a VpnNotificationChannel by passing the NotificationManager from its provider to
 * AppModule.provideVpnNotificationChannel. get reads the provider on every call and delegates to
 * the static provideNotifications.
 */
package app.di3;

import android.app.NotificationManager;
import app.notifications.VpnNotificationChannel;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;

public final class NotificationManagerFactory implements ProviderMarker {
    private final AppModule module;
    private final Provider managerProvider;

    public NotificationManagerFactory(AppModule module, Provider managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static NotificationManagerFactory create(AppModule module, Provider managerProvider) {
        return new NotificationManagerFactory(module, managerProvider);
    }

    /**
     * The channel built here is the input that VpnNotificationFactory and VpnForegroundFactory
     * expect from their channel providers.
     */
    public static VpnNotificationChannel provideNotifications(AppModule module, NotificationManager notificationManager) {
        return (VpnNotificationChannel) Preconditions.checkProvidesReturn(module.provideVpnNotificationChannel(notificationManager));
    }

    @Override
    public VpnNotificationChannel get() {
        return provideNotifications(module, (NotificationManager) managerProvider.get());
    }
}
