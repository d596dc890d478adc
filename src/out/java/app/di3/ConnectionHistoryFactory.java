/*
 * Supplies a VpnSdk by passing the NotificationFactory from its provider to
 * AppModule.provideVpnSdk. get reads the provider on every call and delegates to the static
 * provideConnectionHistory.
 */
package app.di3;

import app.notifications.NotificationFactory;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;
import sdk.VpnSdk;

public final class ConnectionHistoryFactory implements ProviderMarker {
    private final AppModule module;
    private final Provider notificationFactoryProvider;

    public ConnectionHistoryFactory(AppModule module, Provider notificationFactoryProvider) {
        this.module = module;
        this.notificationFactoryProvider = notificationFactoryProvider;
    }

    public static ConnectionHistoryFactory create(AppModule module, Provider notificationFactoryProvider) {
        return new ConnectionHistoryFactory(module, notificationFactoryProvider);
    }

    /**
     * Returns whatever provideVpnSdk builds, passed through checkProvidesReturn and cast to
     * VpnSdk.
     */
    public static VpnSdk provideConnectionHistory(AppModule module, NotificationFactory notificationFactory) {
        return (VpnSdk) Preconditions.checkProvidesReturn(module.provideVpnSdk(notificationFactory));
    }

    @Override
    public VpnSdk get() {
        return provideConnectionHistory(module, (NotificationFactory) notificationFactoryProvider.get());
    }
}
