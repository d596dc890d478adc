/*
 * Supplies a SettingsView that ViewModelModule.provideSettingsViewModel builds from a boolean flag
 * and ten use case or helper objects. The factory stores the module and eleven providers. On every
 * get() it resolves all eleven and passes them by position to the static provideSession, which
 * forwards them unchanged to the module. The constructor, create and provideSession list their
 * inputs in the same order, and get() follows that order; the fields are declared in a different
 * order.
 */
package app.di3;

import analytics.AnalyticsTracker;
import app.animation.SchedulerProvider;
import app.vpn.china.InitializeChinaOptimizedModeInteractor;
import app.vpnsettings.SettingsView;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;
import settings.RetrieveAllSettingsInteractor;
import settings.SettingsStoreUseCase;
import usecase.ClearDataUseCase;
import usecase.GatewayUseCase;
import vpn.connection.AutoConnectUseCase;
import vpn.connection.DisconnectVpn;
import vpn.connection.ObserveVpnStatus;

public final class SessionProviderFactory implements Factory<SettingsView> {

    private final ViewModelModule module;
    /**
     * get() unboxes this value to the primitive isChinaOptimizedMode; a null Boolean from the
     * provider raises NullPointerException there, before the module is called.
     */
    private final Provider<Boolean> flagProvider;
    /**
     * Field names do not match the roles they fill, so go by the type and the matching
     * provideSession parameter: this one feeds userSettings.
     */
    private final Provider<SettingsStoreUseCase> sessionConfigProvider;
    private final Provider<RetrieveAllSettingsInteractor> vpnConnectionProvider;
    private final Provider<SchedulerProvider> serverProvider;
    /**
     * Supplies ClearDataUseCase, passed as clearUserAccountDataApi; the analytics tracker comes
     * from workProvider instead.
     */
    private final Provider<ClearDataUseCase> analyticsProvider;
    private final Provider<ObserveVpnStatus> userProvider;
    /**
     * Supplies a GatewayUseCase, passed as networkChecker.
     */
    private final Provider<GatewayUseCase> settingsProvider;
    private final Provider<AutoConnectUseCase> tunnelProvider;
    /**
     * Supplies DisconnectVpn, passed as disconnectUseCase.
     */
    private final Provider<DisconnectVpn> evneNoProvider;
    private final Provider<AnalyticsTracker> workProvider;
    private final Provider<InitializeChinaOptimizedModeInteractor> locationProvider;

    /**
     * Parameter order differs from the field declarations but equals provideSession's order.
     * Fields are assigned by name, so reordering fields is harmless, while reordering parameters
     * changes every caller, create included.
     */
    public SessionProviderFactory(ViewModelModule module,
                                  Provider<Boolean> flagProvider,
                                  Provider<SettingsStoreUseCase> sessionConfigProvider,
                                  Provider<RetrieveAllSettingsInteractor> vpnConnectionProvider,
                                  Provider<GatewayUseCase> settingsProvider,
                                  Provider<AutoConnectUseCase> tunnelProvider,
                                  Provider<SchedulerProvider> serverProvider,
                                  Provider<DisconnectVpn> evneNoProvider,
                                  Provider<ClearDataUseCase> analyticsProvider,
                                  Provider<InitializeChinaOptimizedModeInteractor> locationProvider,
                                  Provider<ObserveVpnStatus> userProvider,
                                  Provider<AnalyticsTracker> workProvider) {
        this.module = module;
        this.flagProvider = flagProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.vpnConnectionProvider = vpnConnectionProvider;
        this.settingsProvider = settingsProvider;
        this.tunnelProvider = tunnelProvider;
        this.serverProvider = serverProvider;
        this.evneNoProvider = evneNoProvider;
        this.analyticsProvider = analyticsProvider;
        this.locationProvider = locationProvider;
        this.userProvider = userProvider;
        this.workProvider = workProvider;
    }

    /**
     * Pure delegation to the constructor with the arguments in the same order. Adding a dependency
     * means updating this list, the constructor, provideSession and get() together.
     */
    public static SessionProviderFactory create(ViewModelModule module,
                                                Provider<Boolean> flagProvider,
                                                Provider<SettingsStoreUseCase> sessionConfigProvider,
                                                Provider<RetrieveAllSettingsInteractor> vpnConnectionProvider,
                                                Provider<GatewayUseCase> settingsProvider,
                                                Provider<AutoConnectUseCase> tunnelProvider,
                                                Provider<SchedulerProvider> serverProvider,
                                                Provider<DisconnectVpn> evneNoProvider,
                                                Provider<ClearDataUseCase> analyticsProvider,
                                                Provider<InitializeChinaOptimizedModeInteractor> locationProvider,
                                                Provider<ObserveVpnStatus> userProvider, 
                                                Provider<AnalyticsTracker> workProvider) {
        return new SessionProviderFactory(module,
                flagProvider,
                sessionConfigProvider,
                vpnConnectionProvider,
                settingsProvider,
                tunnelProvider,
                serverProvider,
                evneNoProvider,
                analyticsProvider,
                locationProvider,
                userProvider,
                workProvider);
    }

    /**
     * Builds the value from arguments that are already resolved, without a factory instance; it
     * adds only the checkNotNullFromProvides wrapper around the module call.
     */
    public static SettingsView provideSession(ViewModelModule instance,
                                              boolean isChinaOptimizedMode,
                                              SettingsStoreUseCase userSettings,
                                              RetrieveAllSettingsInteractor expiredSubscriptionNotificationSettings,
                                              GatewayUseCase networkChecker,
                                              AutoConnectUseCase connectUseCase,
                                              SchedulerProvider schedulerProvider,
                                              DisconnectVpn disconnectUseCase,
                                              ClearDataUseCase clearUserAccountDataApi,
                                              InitializeChinaOptimizedModeInteractor initializeChinaOptimizedModeInteractor,
                                              ObserveVpnStatus getConnectionStatus, 
                                              AnalyticsTracker analyticsTracker) {
        // The module receives every argument except the module itself, in the same order as this
        // method's parameters.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModel(isChinaOptimizedMode,
                userSettings,
                expiredSubscriptionNotificationSettings,
                networkChecker,
                connectUseCase,
                schedulerProvider,
                disconnectUseCase,
                clearUserAccountDataApi,
                initializeChinaOptimizedModeInteractor,
                getConnectionStatus,
                analyticsTracker
        ));
    }

    @Override
    public SettingsView get() {
        // Mapping: flag→isChinaOptimizedMode, sessionConfig→userSettings,
        // vpnConnection→expiredSubscriptionNotificationSettings, settings→networkChecker,
        // tunnel→connectUseCase, server→schedulerProvider, evneNo→disconnectUseCase,
        // analytics→clearUserAccountDataApi, location→initializeChinaOptimizedModeInteractor,
        // user→getConnectionStatus, work→analyticsTracker.
        return provideSession(
                module,
                flagProvider.get(),
                sessionConfigProvider.get(),
                vpnConnectionProvider.get(),
                settingsProvider.get(),
                tunnelProvider.get(),
                serverProvider.get(),
                evneNoProvider.get(),
                analyticsProvider.get(),
                locationProvider.get(),
                userProvider.get(), workProvider.get());
    }
}
