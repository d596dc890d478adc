/*
 * Supplies a VpnNotificationService by passing a NotificationManager, a VpnNotificationChannel, a
 * NotificationFactory and an ObserveVpnStatus to AppModule.provideVpnNotificationService. The four
 * raw providers are stored in that order, and get reads them in the same order. The
 * NotificationFactory is itself built from a VpnNotificationChannel by VpnNotificationFactory, so
 * the graph may deliver a channel along two paths. Whether both paths see the same channel depends
 * on the providers.
 */
package app.di3;

import android.app.NotificationManager;
import app.notifications.NotificationFactory;
import app.notifications.VpnNotificationChannel;
import app.ui.VpnNotificationService;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;
import vpn.connection.ObserveVpnStatus;

public final class VpnForegroundFactory implements ProviderMarker {
    private final AppModule module;
    private final Provider managerProvider;
    private final Provider channelProvider;
    /**
     * Must yield a NotificationFactory; because the fields are raw, swapping it with
     * channelProvider in create compiles and fails only at the cast in get.
     */
    private final Provider factoryProvider;
    private final Provider statusProvider;

    public VpnForegroundFactory(AppModule module, Provider managerProvider, Provider channelProvider, Provider factoryProvider, Provider statusProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
        this.channelProvider = channelProvider;
        this.factoryProvider = factoryProvider;
        this.statusProvider = statusProvider;
    }

    public static VpnForegroundFactory create(AppModule module, Provider managerProvider, Provider channelProvider, Provider factoryProvider, Provider statusProvider) {
        return new VpnForegroundFactory(module, managerProvider, channelProvider, factoryProvider, statusProvider);
    }

    /**
     * The module method receives the four values in the order shown; the result goes through
     * checkProvidesReturn before the cast.
     */
    public static VpnNotificationService provideForegroundService(AppModule module, NotificationManager notificationManager, VpnNotificationChannel channel, NotificationFactory factory, ObserveVpnStatus status) {
        return (VpnNotificationService) Preconditions.checkProvidesReturn(module.provideVpnNotificationService(notificationManager, channel, factory, status));
    }

    /**
     * The manager provider is queried first and the status provider last; a failing provider stops
     * the later ones from being asked.
     */
    @Override
    public VpnNotificationService get() {
        return provideForegroundService(module, (NotificationManager) managerProvider.get(), (VpnNotificationChannel) channelProvider.get(), (NotificationFactory) factoryProvider.get(), (ObserveVpnStatus) statusProvider.get());
    }
}
