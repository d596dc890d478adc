/*
 * Acts as a stateless construction module. Every method checks each reference argument with
 * Kotlin's Intrinsics.checkNotNullParameter, which throws a NullPointerException naming the
 * parameter when it is null, and then returns a new implementation wrapping those arguments. The
 * class holds no fields and caches nothing, so two calls always yield distinct objects and any
 * sharing is left to the caller. ConnectToLocationFactory, PopSearchUseCaseFactory and
 * SuccessfulConnectionUseCaseFactory call createLocationSelectionUseCase, createPopSearchWithTimer
 * and createSuccessfulConnectionUseCase from their get() methods. Many methods take the same
 * gateway types, so one VpnConnectionGateway or ConnectionController instance may end up inside
 * many use cases.
 */
package app.di3;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.data.gateway.pop.PopSearchGateway;
import com.telvedex.app.domain.gateway.LoginGateway;
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway;
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;

import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerImpl;
import app.animation.SchedulerProviderImpl;
import app.connection.ConnectAction;
import app.connection2.ConnectionCountReviewSource;
import app.connection2.DecisionSource;
import app.data.ConnectionSettings;
import app.data.SuccessCounter;
import app.geo.GeoDataSource;
import app.geo.GeoRepository;
import app.location.GeoLocationStore;
import app.login2.LoginUseCase;
import app.login2.LoginUseCaseImpl;
import app.pop.PopConnector;
import app.pop.PopListFetcher;
import app.pop.PopListFetcherImpl;
import app.pop.PopRefresher;
import app.pop.PopRefresherImpl;
import app.pop.PopSearch;
import app.pop.PopSearchRepository;
import app.pop.SanFranciscoPopFinder;
import app.pop.SanFranciscoPopFinderImpl;
import app.pop.VpnPopConnector;
import app.presentation.contract.ConnectionController;
import app.presentation.contract.ServerEditor;
import app.usecase.SingleUseCase;
import app.vpn.china.ChinaOptimizedVpnConnector;
import app.vpn.china.InitializeChinaOptimizedModeInteractor;
import app.vpn.connect2.ConnectUseCase;
import app.vpn.connection.VpnConnectionSource;
import validation.ContactClassifier;
import settings.LocationUseCase;
import settings.LocationUseCaseImpl;
import settings.RetrieveAllSettingsInteractor;
import settings.SettingsStoreUseCase;
import settings.SettingsStoreUseCaseImpl;
import settings.SettingsUseCaseImpl;
import kotlin.jvm.internal.Intrinsics;
import network.check.HostAvailabilityCheck;
import network.check.NetworkStatusProvider;
import notification.permission.NotificationPermissionCheck;
import notification.permission.NotificationPermissionUseCase;
import notifications.PermissionChecker;
import usecase.ClearDataUseCase;
import usecase.ClearDataUseCaseImpl;
import usecase.GatewayUseCase;
import usecase.GetSessionUseCaseImpl;
import usecase.InitUseCaseImpl;
import usecase.MigrateUseCase;
import usecase.MigrateUserUseCaseImpl;
import usecase.ReadUseCase;
import usecase.StatusUseCase;
import usecase.StatusUseCaseImpl;
import vpn.connection.AutoConnectUseCase;
import vpn.connection.AutoConnectVpn;
import vpn.connection.ConnectionExecutor;
import vpn.connection.ConnectVpn;
import vpn.connection.ConnectVpnImpl;
import vpn.connection.ConnectVpnUseCase;
import vpn.connection.ConnectionUseCaseImpl;
import vpn.connection.DisconnectVpn;
import vpn.connection.DisconnectVpnImpl;
import vpn.connection.ObserveVpnState;
import vpn.connection.ObserveVpnStateImpl;
import vpn.connection.ObserveVpnStatus;
import vpn.connection.ToggleVpnConnection;
import vpn.connection.VpnDisableUseCase;
import vpn.connection.VpnEnabledQuery;
import vpn.connection.VpnEnabledQueryImpl;

public final class ConnectionUseCaseModule {
    /**
     * Pairs the connection gateway with the VPN connection source in a ToggleVpnConnection, which
     * callers see only as a VpnDisableUseCase.
     */
    public final VpnDisableUseCase createVpnDisconnectAndConnectUseCase(VpnConnectionGateway connectionGateway, VpnConnectionSource connectToVpnService) {
        Intrinsics.checkNotNullParameter(connectionGateway, "connectionGateway");
        Intrinsics.checkNotNullParameter(connectToVpnService, "connectToVpnService");
        return new ToggleVpnConnection(connectionGateway, connectToVpnService);
    }

    /**
     * Wraps the analytics gateway in an AnalyticsTrackerImpl; callers see only the
     * AnalyticsTracker interface.
     */
    public final AnalyticsTracker createAnalyticsTracker(AnalyticsGateway analyticsGateway) {
        Intrinsics.checkNotNullParameter(analyticsGateway, "analyticsGateway");
        return new AnalyticsTrackerImpl(analyticsGateway);
    }

    /**
     * Needs only the VPN connection source; the returned ConnectVpnImpl receives no gateway or
     * settings.
     */
    public final ConnectVpn createVpnConnectionStarter(VpnConnectionSource connectToVpnService) {
        Intrinsics.checkNotNullParameter(connectToVpnService, "connectToVpnService");
        return new ConnectVpnImpl(connectToVpnService);
    }

    /**
     * Builds SettingsUseCaseImpl over the ConnectionController. createSettingsStoreUseCase and
     * createDefaultSettingsUseCase take the same type, so they can share one controller.
     */
    public final RetrieveAllSettingsInteractor createSettingsUseCase(ConnectionController gateway) {
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        return new SettingsUseCaseImpl(gateway);
    }

    /**
     * The simple name ConnectVpnUseCase resolves here to the imported vpn.connection class. The
     * two other ConnectVpnUseCase types further down are written out in full to avoid that clash.
     */
    public final AutoConnectUseCase createConnectionSettingsUseCase(VpnConnectionGateway vpnConnectionGateway, ConnectionController settingsRepository) {
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        return new ConnectVpnUseCase(vpnConnectionGateway, settingsRepository);
    }

    /**
     * Returns a ConnectionUseCaseImpl, typed as ObserveVpnStatus, built from the gateway and the
     * ServerEditor.
     */
    public final ObserveVpnStatus createLocationBasedConnectionUseCase(VpnConnectionGateway connectionGateway, ServerEditor locationRepository) {
        Intrinsics.checkNotNullParameter(connectionGateway, "connectionGateway");
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        return new ConnectionUseCaseImpl(connectionGateway, locationRepository);
    }

    /**
     * Only the gateway is needed; the result is an ObserveVpnStateImpl seen through
     * ObserveVpnState.
     */
    public final ObserveVpnState createVpnDisconnectUseCase(VpnConnectionGateway connectionGateway) {
        Intrinsics.checkNotNullParameter(connectionGateway, "connectionGateway");
        return new ObserveVpnStateImpl(connectionGateway);
    }

    /**
     * This is the widest constructor in the module. All five collaborators are null-checked in
     * argument order, so the first null one is the parameter named in the exception. They reach
     * ClearDataUseCaseImpl in the same order.
     */
    public final ClearDataUseCase createSessionInitializer(GeoRepository authenticationGateway, ConnectionController settingsRepository, ServerEditor locationRepository, GeoLocationStore ipGeoDataManager, WorkManagerGateway workManagerGateway) {
        Intrinsics.checkNotNullParameter(authenticationGateway, "authenticationGateway");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        Intrinsics.checkNotNullParameter(ipGeoDataManager, "ipGeoDataManager");
        Intrinsics.checkNotNullParameter(workManagerGateway, "workManagerGateway");
        return new ClearDataUseCaseImpl(authenticationGateway, settingsRepository, locationRepository, ipGeoDataManager, workManagerGateway);
    }

    /**
     * Wraps the ServerEditor in a LocationUseCaseImpl.
     */
    public final LocationUseCase createLocationUseCase(ServerEditor locationRepository) {
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        return new LocationUseCaseImpl(locationRepository);
    }

    /**
     * Builds a SettingsStoreUseCaseImpl over the same ConnectionController type that the settings
     * readers above use.
     */
    public final SettingsStoreUseCase createSettingsStoreUseCase(ConnectionController gateway) {
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        return new SettingsStoreUseCaseImpl(gateway);
    }

    /**
     * Returns a GetSessionUseCaseImpl over the GeoRepository, typed as GatewayUseCase.
     */
    public final GatewayUseCase createAuthCheckUseCase(GeoRepository gateway) {
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        return new GetSessionUseCaseImpl(gateway);
    }

    /**
     * Takes a GeoDataSource alongside the connection gateway and yields a DisconnectVpnImpl as
     * DisconnectVpn.
     */
    public final DisconnectVpn createConnectionAnalyticsUseCase(VpnConnectionGateway connectionGateway, GeoDataSource analyticsGateway) {
        Intrinsics.checkNotNullParameter(connectionGateway, "connectionGateway");
        Intrinsics.checkNotNullParameter(analyticsGateway, "analyticsGateway");
        return new DisconnectVpnImpl(connectionGateway, analyticsGateway);
    }

    /**
     * Builds a SanFranciscoPopFinderImpl from the search gateway. createPopSelectionUseCase,
     * createPopSearchResultUseCase and createPopSearchWithTimer also consume a PopSearchGateway.
     */
    public final SanFranciscoPopFinder createPopSearchQueryUseCase(PopSearchGateway searchGateway) {
        Intrinsics.checkNotNullParameter(searchGateway, "searchGateway");
        return new SanFranciscoPopFinderImpl(searchGateway);
    }

    /**
     * The four checks run in the order written before AutoConnectVpn is built. Its constructor
     * receives the arguments in the same order as this method's parameters.
     */
    public final ConnectionExecutor createNetworkAwareConnectUseCase(ConnectionController vpnSettingsRepository, NetworkStatusProvider networkCapabilitiesGateway, VpnConnectionSource connectToVpnService, VpnConnectionGateway vpnConnectionGateway) {
        Intrinsics.checkNotNullParameter(vpnSettingsRepository, "vpnSettingsRepository");
        Intrinsics.checkNotNullParameter(networkCapabilitiesGateway, "networkCapabilitiesGateway");
        Intrinsics.checkNotNullParameter(connectToVpnService, "connectToVpnService");
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        return new AutoConnectVpn(vpnSettingsRepository, networkCapabilitiesGateway, connectToVpnService, vpnConnectionGateway);
    }

    /**
     * Fully qualified because ConnectVpnUseCase alone names the imported vpn.connection type. This
     * class comes from app.vpn.connect2 and takes connection settings plus a
     * HostAvailabilityCheck.
     */
    public final ConnectUseCase createEvneNoUseCase(VpnConnectionGateway vpnConnectionGateway, ConnectionSettings connectionSettingsRepository, HostAvailabilityCheck evneNoGateway) {
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.checkNotNullParameter(connectionSettingsRepository, "connectionSettingsRepository");
        Intrinsics.checkNotNullParameter(evneNoGateway, "evneNoGateway");
        return new app.vpn.connect2.ConnectVpnUseCase(vpnConnectionGateway, connectionSettingsRepository, evneNoGateway);
    }

    /**
     * Wraps the SingleUseCase in an InitUseCaseImpl; createBillingLoginUseCase accepts the same
     * SingleUseCase type.
     */
    public final ReadUseCase createInitializeAppUseCase(SingleUseCase initializeApplicationComponentsService) {
        Intrinsics.checkNotNullParameter(initializeApplicationComponentsService, "initializeApplicationComponentsService");
        return new InitUseCaseImpl(initializeApplicationComponentsService);
    }

    /**
     * The boolean flag is a primitive and cannot be null, so it is the only argument left
     * unchecked. The flag and the time zone string pass unchanged to ChinaOptimizedVpnConnector.
     */
    public final InitializeChinaOptimizedModeInteractor createOptimizedPopUseCase(ConnectionController vpnSettingsRepository, ServerEditor locationRepository, PopSearchGateway searchGateway, boolean chinaOptimizedEnabled, String optimizedTimeZoneId) {
        Intrinsics.checkNotNullParameter(vpnSettingsRepository, "vpnSettingsRepository");
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        Intrinsics.checkNotNullParameter(searchGateway, "searchGateway");
        Intrinsics.checkNotNullParameter(optimizedTimeZoneId, "optimizedTimeZoneId");
        return new ChinaOptimizedVpnConnector(vpnSettingsRepository, locationRepository, searchGateway, chinaOptimizedEnabled, optimizedTimeZoneId);
    }

    /**
     * LoginUseCaseImpl receives the validator, login gateway, SingleUseCase and connection gateway
     * in this order. A null in any of them throws before anything is built.
     */
    public final LoginUseCase createBillingLoginUseCase(ContactClassifier billingCredentialsValidator, LoginGateway loginGateway, SingleUseCase initializeApplicationComponentsService, VpnConnectionGateway vpnConnectionGateway) {
        Intrinsics.checkNotNullParameter(billingCredentialsValidator, "billingCredentialsValidator");
        Intrinsics.checkNotNullParameter(loginGateway, "loginGateway");
        Intrinsics.checkNotNullParameter(initializeApplicationComponentsService, "initializeApplicationComponentsService");
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        return new LoginUseCaseImpl(billingCredentialsValidator, loginGateway, initializeApplicationComponentsService, vpnConnectionGateway);
    }

    /**
     * Returns a MigrateUserUseCaseImpl over the login gateway, typed as MigrateUseCase.
     */
    public final MigrateUseCase createLoginUseCase(LoginGateway loginGateway) {
        Intrinsics.checkNotNullParameter(loginGateway, "loginGateway");
        return new MigrateUserUseCaseImpl(loginGateway);
    }

    /**
     * Wraps the PermissionChecker in a NotificationPermissionUseCase.
     */
    public final NotificationPermissionCheck createNotificationPermissionUseCase(PermissionChecker notificationPermissionGateway) {
        Intrinsics.checkNotNullParameter(notificationPermissionGateway, "notificationPermissionGateway");
        return new NotificationPermissionUseCase(notificationPermissionGateway);
    }

    /**
     * PopRefresherImpl combines the connection gateway with the POP search gateway.
     */
    public final PopRefresher createPopSelectionUseCase(VpnConnectionGateway vpnConnectionGateway, PopSearchGateway popSearchGateway) {
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.checkNotNullParameter(popSearchGateway, "popSearchGateway");
        return new PopRefresherImpl(vpnConnectionGateway, popSearchGateway);
    }

    /**
     * Fully qualified to reach app.connection.ConnectVpnUseCase, which is distinct from the
     * imported vpn.connection class of the same simple name. It is returned as ConnectAction, the
     * type that ConnectionStatusHandlerFactory passes to AppModule.
     */
    public final ConnectAction createAuthenticatedConnectionUseCase(VpnConnectionGateway connectionGateway, ConnectionController vpnSettingsRepository, GeoRepository userAuthenticationGateway) {
        Intrinsics.checkNotNullParameter(connectionGateway, "connectionGateway");
        Intrinsics.checkNotNullParameter(vpnSettingsRepository, "vpnSettingsRepository");
        Intrinsics.checkNotNullParameter(userAuthenticationGateway, "userAuthenticationGateway");
        return new app.connection.ConnectVpnUseCase(connectionGateway, vpnSettingsRepository, userAuthenticationGateway);
    }

    /**
     * Returns a VpnEnabledQueryImpl over the settings controller.
     */
    public final VpnEnabledQuery createDefaultSettingsUseCase(ConnectionController vpnSettingsRepository) {
        Intrinsics.checkNotNullParameter(vpnSettingsRepository, "vpnSettingsRepository");
        return new VpnEnabledQueryImpl(vpnSettingsRepository);
    }

    /**
     * Builds a PopListFetcherImpl over the search gateway.
     */
    public final PopListFetcher createPopSearchResultUseCase(PopSearchGateway searchGateway) {
        Intrinsics.checkNotNullParameter(searchGateway, "searchGateway");
        return new PopListFetcherImpl(searchGateway);
    }

    /**
     * Builds a StatusUseCaseImpl over the GeoRepository, the same type used by
     * createSessionInitializer, createAuthCheckUseCase and createAuthenticatedConnectionUseCase.
     */
    public final StatusUseCase createUserAuthUseCase(GeoRepository userAuthenticationGateway) {
        Intrinsics.checkNotNullParameter(userAuthenticationGateway, "userAuthenticationGateway");
        return new StatusUseCaseImpl(userAuthenticationGateway);
    }

    /**
     * Called by SuccessfulConnectionUseCaseFactory; wraps the SuccessCounter in a
     * ConnectionCountReviewSource.
     */
    public final DecisionSource createSuccessfulConnectionUseCase(SuccessCounter successfulConnectionRepository) {
        Intrinsics.checkNotNullParameter(successfulConnectionRepository, "successfulConnectionRepository");
        return new ConnectionCountReviewSource(successfulConnectionRepository);
    }

    /**
     * Only this method creates a collaborator itself. It makes a new SchedulerProviderImpl per
     * call, so each PopSearchRepository gets its own scheduler provider. PopSearchUseCaseFactory
     * reaches this method.
     */
    public final PopSearch createPopSearchWithTimer(PopSearchGateway popSearchGateway) {
        Intrinsics.checkNotNullParameter(popSearchGateway, "popSearchGateway");
        return new PopSearchRepository(popSearchGateway, new SchedulerProviderImpl());
    }

    /**
     * Reached through ConnectToLocationFactory; builds a VpnPopConnector from the ServerEditor and
     * the connection gateway, in that order.
     */
    public final PopConnector createLocationSelectionUseCase(ServerEditor locationRepository, VpnConnectionGateway vpnConnectionGateway) {
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        return new VpnPopConnector(locationRepository, vpnConnectionGateway);
    }
}
