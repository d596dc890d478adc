/*
 * Supplies a NotificationFactory by passing the VpnNotificationChannel from its provider to
 * AppModule.provideVpnNotificationFactory. get reads the provider on every call and delegates to
 * the static provideVpnNotification.
 */
package app.di3;

import app.notifications.NotificationFactory;
import app.notifications.VpnNotificationChannel;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;

public final class VpnNotificationFactory implements ProviderMarker {
    private final AppModule module;
    private final Provider channelProvider;

    public VpnNotificationFactory(AppModule module, Provider channelProvider) {
        this.module = module;
        this.channelProvider = channelProvider;
    }

    public static VpnNotificationFactory create(AppModule module, Provider channelProvider) {
        return new VpnNotificationFactory(module, channelProvider);
    }

    /**
     * The channel usually comes from NotificationManagerFactory; the factory produced here feeds
     * VpnForegroundFactory and ConnectionHistoryFactory.
     */
    public static NotificationFactory provideVpnNotification(AppModule module, VpnNotificationChannel channel) {
        return (NotificationFactory) Preconditions.checkProvidesReturn(module.provideVpnNotificationFactory(channel));
    }

    @Override
    public NotificationFactory get() {
        return provideVpnNotification(module, (VpnNotificationChannel) channelProvider.get());
    }
}
