/*
 * Builds the domain-layer objects for VPN connection, login, account, server-location and
 * geolocation work. Each method checks its arguments with Intrinsics.checkNotNullParameter, then
 * returns a newly constructed implementation behind an interface type. Many results are inputs to
 * other methods here, so they must be built in dependency order. The Command from
 * provideDeviceUniqueIdInteractor feeds provideLoginDataInteractor, whose TokenRefresher feeds
 * provideLoginInteractor. Its TokenRequester feeds provideUpdateExternalConfigurationInteractor
 * and many account, server and connection providers. Command3, Command2, ServerConnector,
 * ServerFilter, MultihopSetupInteractor, ProtocolSelector and RequestHandler are likewise produced
 * here and consumed by other providers.
 */
package app.di6;

import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import com.velvivia.vpnsdk.domain.gateway.ExternalConfigurationGateway;
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway;
import com.velvivia.vpnsdk.domain.gateway.ServersGateway;
import com.velvivia.vpnsdk.domain.gateway.UuidGeneratorGateway;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;
import en.Intrinsics;
import app.login.LogoutUseCase;
import app.login.LoginUseCase;
import app.login.LoginInteractor;
import app.login.LoginWithRefreshTokenInteractor;
import app.login.LogoutInteractor;
import app.login.RefreshTokenUseCase;
import app.login.PurchaseUseCase;
import app.login.SessionRefreshHandler;
import app.data.source.LogSource;
import app.data.source.OptionsSource;
import app.data.source.CertificateSource;
import app.data.source.RemoteSource;
import app.data.source.ProfileRepository;
import app.data.source.ConfigSource;
import app.data.source.StatusSource;
import app.auth2.ServerConnector;
import app.auth2.ServerSelector;
import app.auth2.Command;
import app.auth2.DeviceUniqueIdInteractor;
import app.auth2.RequestHandler;
import app.auth2.ApiConfigurationRequestHandler;
import app.auth2.TokenRefresher;
import app.auth2.TokenRequester;
import app.auth2.SessionRefresher;
import app.auth2.Command2;
import app.auth2.Command3;
import app.auth2.AccountFetchInteractor;
import app.auth2.ExternalConfigUpdater;
import app.auth.legacy.AccountUseCase;
import app.auth.legacy.AccountUseCaseImpl;
import app.auth.legacy.AccountLoginUseCase;
import app.auth.legacy.AccountLoginWithDeviceUseCase;
import app.auth.legacy.GetAccountMetadataInteractor;
import app.auth.legacy.GetAccountMetadataInteractorImpl;
import app.auth.legacy.GetUserAccountInteractor;
import app.auth.legacy.ObserveUserSessionUseCaseImpl;
import app.auth.legacy.GetUserSessionInteractor;
import app.auth.legacy.GetUserSessionUseCaseImpl;
import app.auth.legacy.ImportUseCase;
import app.auth.legacy.LegacyImportUseCase;
import app.auth.legacy.AccountDetailsUseCase;
import app.auth.legacy.AccountDetailsUseCaseImpl;
import app.domain.servers.CitiesFlowProvider;
import app.domain.servers.CitiesLocationProvider;
import app.domain.servers.FindCountriesInteractor;
import app.domain.servers.ServersLocationUseCase;
import app.domain.servers.FindServersInteractor;
import app.domain.servers.ServersLocationUpdater;
import app.domain.servers.FetchCitiesUseCase;
import app.domain.servers.ServerListUpdater;
import app.domain.vpn.FeatureFlagUseCase;
import app.domain.vpn.ExecuteVpnStateUseCase;
import app.state3.LocationFlowFactory;
import app.state3.ConnectVpnUseCase;
import app.state3.ConnectWithMultihopOpenVpnInteractor;
import app.state3.ConnectionUseCaseImpl;
import app.state3.ConnectWithMultihopWireGuardInteractor;
import app.state3.StateUseCaseImpl;
import app.state3.ServerFlowFactory;
import app.state3.VpnConnectionManager;
import app.state3.ConnectUseCase;
import app.state3.VpnConnectionManager2;
import app.state3.PrepareAction;
import app.state3.DisconnectVpnInteractor;
import app.state3.StopAction;
import app.state3.ConnectionInfoInteractor;
import app.state3.RetryAction;
import app.state3.OpenVpnPortsInteractor;
import app.state3.CleanupAction;
import app.state3.VpnResetUseCase;
import app.state3.ConnectionFlowFactory;
import app.state3.LocationRequestFlowMapper;
import app.state3.ExternalConfigUseCase;
import app.state3.ExternalConfigUseCaseImpl;
import app.geo.result.GeoCommand;
import app.geo.result.GeoLocationFetcher;
import app.geo.result.GeoLocationFallbackFetcher;
import configuration.FeatureCompatibility;
import configuration.IpGeoState;
import configuration.SdkConfiguration;
import setup.MultihopSetupInteractor;
import setup.MultihopSetupInteractorImpl;
import setup.ServerFilter;
import setup.ServerLocationFilter;
import setup.ProtocolSelector;
import setup.ProtocolSelectorInteractor;
import gateway.ExternalVpnStateGateway;
import gateway.StorageAdapter;
import gateway.ListenResetGateway;

public final class DomainModule {

    /**
     * Returns a LogoutUseCase as the SessionRefreshHandler, built from the credentials, session,
     * device-id and API configuration sources plus the account gateway, in parameter order;
     * AuthenticatorFactory reaches this method through its static provideAuthenticator.
     */
    public final SessionRefreshHandler provideSessionManager(LogSource userCredentialsRepository, OptionsSource userSessionRepository, CertificateSource deviceUniqueIdRepository, AccountGateway accountGateway, RemoteSource apiConfigurationRepository) {
        // The name string given to each check matches the parameter it checks, here and in every
        // method below; keep the two in step when renaming a parameter.
        Intrinsics.checkNotNullParameter(userCredentialsRepository, "userCredentialsRepository");
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(deviceUniqueIdRepository, "deviceUniqueIdRepository");
        Intrinsics.checkNotNullParameter(accountGateway, "accountGateway");
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        return new LogoutUseCase(userCredentialsRepository, userSessionRepository, deviceUniqueIdRepository, accountGateway, apiConfigurationRepository);
    }

    /**
     * Wraps the ServerConnector from provideObtainBestServerInteractor and the ServerFilter from
     * provideServerLocationRequestMapper in a MultihopSetupInteractorImpl, so both of those must
     * be built first; this result is in turn an input to provideMultihopConnectInteractor and
     * provideDeviceBoundVpnConnectInteractor.
     */
    public final MultihopSetupInteractor provideServerSelector(ServerConnector obtainBestServerDomainInteractor, ServerFilter locationRequestToLocationDomainInteractor) {
        Intrinsics.checkNotNullParameter(obtainBestServerDomainInteractor, "obtainBestServerDomainInteractor");
        Intrinsics.checkNotNullParameter(locationRequestToLocationDomainInteractor, "locationRequestToLocationDomainInteractor");
        return new MultihopSetupInteractorImpl(obtainBestServerDomainInteractor, locationRequestToLocationDomainInteractor);
    }

    /**
     * Builds an ExecuteVpnStateUseCase over the external VPN state gateway alone and returns it as
     * a FeatureFlagUseCase; no other method here takes a FeatureFlagUseCase.
     */
    public final FeatureFlagUseCase provideExternalVpnStateMonitor(ExternalVpnStateGateway externalVpnStateGateway) {
        Intrinsics.checkNotNullParameter(externalVpnStateGateway, "externalVpnStateGateway");
        return new ExecuteVpnStateUseCase(externalVpnStateGateway);
    }

    /**
     * Builds the ServerSelector returned as ServerConnector from the geolocation gateway,
     * locations repository, active session and SDK configuration gateway. Within this module it is
     * an input to provideServerSelector, provideVpnConnectInteractor,
     * provideVpnDisconnectInteractor and provideVpnReconnectInteractor, so it has to exist before
     * any of those run.
     */
    public final ServerConnector provideObtainBestServerInteractor(GeoLocationGateway geoLocationGateway, ProfileRepository locationsRepository, OptionsSource activeUserSessionRepository, StorageAdapter sdkConfigurationGateway) {
        Intrinsics.checkNotNullParameter(geoLocationGateway, "geoLocationGateway");
        Intrinsics.checkNotNullParameter(locationsRepository, "locationsRepository");
        Intrinsics.checkNotNullParameter(activeUserSessionRepository, "activeUserSessionRepository");
        Intrinsics.checkNotNullParameter(sdkConfigurationGateway, "sdkConfigurationGateway");
        return new ServerSelector(geoLocationGateway, locationsRepository, activeUserSessionRepository, sdkConfigurationGateway);
    }

    /**
     * Pairs the API configuration source with a Command3 in an ExternalConfigUseCaseImpl; within
     * this module the Command3 comes from provideUpdateExternalConfigurationInteractor, which
     * itself needs a TokenRequester, so this provider sits late in the build order.
     */
    public final ExternalConfigUseCase provideApiConfigurationUpdater(RemoteSource apiConfigurationRepository, Command3 updateExternalConfigurationDomainInteractor) {
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        Intrinsics.checkNotNullParameter(updateExternalConfigurationDomainInteractor, "updateExternalConfigurationDomainInteractor");
        return new ExternalConfigUseCaseImpl(apiConfigurationRepository, updateExternalConfigurationDomainInteractor);
    }

    /**
     * Returns an AccountDetailsUseCaseImpl over the account gateway, session source and
     * TokenRequester; provideAccountRefresher and provideAccountSessionInteractor take these same
     * three types in the same order but construct AccountUseCaseImpl and
     * GetAccountMetadataInteractorImpl instead.
     */
    public final AccountDetailsUseCase provideTokenRefresher(AccountGateway accountGateway, OptionsSource userSessionRepository, TokenRequester refreshTokenDomainInteractor) {
        Intrinsics.checkNotNullParameter(accountGateway, "accountGateway");
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        return new AccountDetailsUseCaseImpl(accountGateway, userSessionRepository, refreshTokenDomainInteractor);
    }

    /**
     * Builds SessionRefresher, the TokenRequester that many other providers here depend on. It
     * needs the TokenRefresher from provideLoginDataInteractor, which needs the Command from
     * provideDeviceUniqueIdInteractor, so the order is device id, then login data, then this
     * method.
     */
    public final TokenRequester provideLoginInteractor(TokenRefresher loginDomainInteractor, OptionsSource userSessionRepository, LogSource userCredentialsRepository, AccountGateway accountGateway, RemoteSource apiConfigurationRepository) {
        Intrinsics.checkNotNullParameter(loginDomainInteractor, "loginDomainInteractor");
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(userCredentialsRepository, "userCredentialsRepository");
        Intrinsics.checkNotNullParameter(accountGateway, "accountGateway");
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        return new SessionRefresher(loginDomainInteractor, userSessionRepository, userCredentialsRepository, accountGateway, apiConfigurationRepository);
    }

    /**
     * Combines a TokenRequester and a Command3 into a RefreshTokenUseCase returned as
     * PurchaseUseCase; a TokenRequester is needed here both directly and, through
     * provideUpdateExternalConfigurationInteractor, to build the Command3.
     */
    public final PurchaseUseCase provideUpdateExternalConfigurationContract(TokenRequester refreshTokenDomainInteractor, Command3 updateExternalConfigurationDomainContract) {
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        Intrinsics.checkNotNullParameter(updateExternalConfigurationDomainContract, "updateExternalConfigurationDomainContract");
        return new RefreshTokenUseCase(refreshTokenDomainInteractor, updateExternalConfigurationDomainContract);
    }

    /**
     * Builds ProtocolSelectorInteractor, returned as ProtocolSelector, from six dependencies,
     * among them the RequestHandler made by provideApiConfigurationInteractor and received here as
     * getDnsListDomainInteractor. Its result feeds provideVpnConnectInteractor,
     * provideMultihopConnectInteractor, provideDeviceBoundVpnConnectInteractor,
     * provideVpnReconnectInteractor and provideVpnDisconnectInteractor.
     */
    public final ProtocolSelector provideVpnSetupInteractor(OptionsSource userSessionRepository, LogSource userCredentialsRepository, StorageAdapter sdkConfigurationGateway, RequestHandler getDnsListDomainInteractor, ExternalVpnStateGateway externalVpnStateGateway, VpnConnectionGateway vpnConnectionGateway) {
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(userCredentialsRepository, "userCredentialsRepository");
        Intrinsics.checkNotNullParameter(sdkConfigurationGateway, "sdkConfigurationGateway");
        Intrinsics.checkNotNullParameter(getDnsListDomainInteractor, "getDnsListDomainInteractor");
        Intrinsics.checkNotNullParameter(externalVpnStateGateway, "externalVpnStateGateway");
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        return new ProtocolSelectorInteractor(userSessionRepository, userCredentialsRepository, sdkConfigurationGateway, getDnsListDomainInteractor, externalVpnStateGateway, vpnConnectionGateway);
    }

    /**
     * Builds AccountFetchInteractor as Command2 from the account gateway, active session and
     * TokenRequester. The same five VPN providers that take a ProtocolSelector consume it, so it
     * must be built after provideLoginInteractor and before them.
     */
    public final Command2 provideUpdateAccountInteractor(AccountGateway accountGateway, OptionsSource activeUserSessionRepository, TokenRequester refreshTokenDomainInteractor) {
        Intrinsics.checkNotNullParameter(accountGateway, "accountGateway");
        Intrinsics.checkNotNullParameter(activeUserSessionRepository, "activeUserSessionRepository");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        return new AccountFetchInteractor(accountGateway, activeUserSessionRepository, refreshTokenDomainInteractor);
    }

    /**
     * Builds ExternalConfigUpdater as the Command3 that provideApiConfigurationUpdater,
     * provideUpdateExternalConfigurationContract, provideLoginExternalConfigHandler and
     * provideExternalConfigurationRefresher take. Within this module it needs the TokenRequester
     * from provideLoginInteractor, so it can be built only after that provider.
     */
    public final Command3 provideUpdateExternalConfigurationInteractor(ExternalConfigurationGateway externalConfigurationGateway, RemoteSource apiConfigurationRepository, OptionsSource userSessionRepository, TokenRequester refreshTokenDomainInteractor) {
        Intrinsics.checkNotNullParameter(externalConfigurationGateway, "externalConfigurationGateway");
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        return new ExternalConfigUpdater(externalConfigurationGateway, apiConfigurationRepository, userSessionRepository, refreshTokenDomainInteractor);
    }

    /**
     * Builds ServerListUpdater as FetchCitiesUseCase; unlike the location-only providers further
     * down, it also needs the servers gateway, the TokenRequester and the API configuration source
     * alongside the locations repository.
     */
    public final FetchCitiesUseCase provideServerListInteractor(OptionsSource activeUserSessionRepository, ServersGateway serversGateway, ProfileRepository locationsRepository, TokenRequester refreshTokenDomainInteractor, RemoteSource apiConfigurationRepository) {
        Intrinsics.checkNotNullParameter(activeUserSessionRepository, "activeUserSessionRepository");
        Intrinsics.checkNotNullParameter(serversGateway, "serversGateway");
        Intrinsics.checkNotNullParameter(locationsRepository, "locationsRepository");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        return new ServerListUpdater(activeUserSessionRepository, serversGateway, locationsRepository, refreshTokenDomainInteractor, apiConfigurationRepository);
    }

    /**
     * Same three inputs as provideTokenRefresher, passed in the same order, but wrapped in
     * AccountUseCaseImpl and returned as AccountUseCase.
     */
    public final AccountUseCase provideAccountRefresher(AccountGateway accountGateway, OptionsSource userSessionRepository, TokenRequester refreshTokenDomainInteractor) {
        Intrinsics.checkNotNullParameter(accountGateway, "accountGateway");
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        return new AccountUseCaseImpl(accountGateway, userSessionRepository, refreshTokenDomainInteractor);
    }

    /**
     * Builds ConnectVpnUseCase from eight dependencies, passed in parameter order. Four come from
     * other methods here: ProtocolSelector from provideVpnSetupInteractor, ServerConnector from
     * provideObtainBestServerInteractor, TokenRequester from provideLoginInteractor and Command2
     * from provideUpdateAccountInteractor.
     */
    public final LocationFlowFactory provideVpnConnectInteractor(VpnConnectionGateway vpnConnectionGateway, ProtocolSelector setupVpnDomainInteractor, ConfigSource connectionInfoRepository, ExternalVpnStateGateway externalVpnStateGateway, ServerConnector obtainBestServerDomainInteractor, TokenRequester refreshTokenDomainInteractor, Command2 updateAccountDomainInteractor, OptionsSource activeUserSessionRepository) {
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.checkNotNullParameter(setupVpnDomainInteractor, "setupVpnDomainInteractor");
        Intrinsics.checkNotNullParameter(connectionInfoRepository, "connectionInfoRepository");
        Intrinsics.checkNotNullParameter(externalVpnStateGateway, "externalVpnStateGateway");
        Intrinsics.checkNotNullParameter(obtainBestServerDomainInteractor, "obtainBestServerDomainInteractor");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        Intrinsics.checkNotNullParameter(updateAccountDomainInteractor, "updateAccountDomainInteractor");
        Intrinsics.checkNotNullParameter(activeUserSessionRepository, "activeUserSessionRepository");
        return new ConnectVpnUseCase(vpnConnectionGateway, setupVpnDomainInteractor, connectionInfoRepository, externalVpnStateGateway, obtainBestServerDomainInteractor, refreshTokenDomainInteractor, updateAccountDomainInteractor, activeUserSessionRepository);
    }

    /**
     * Differs from provideVpnConnectInteractor by taking the MultihopSetupInteractor from
     * provideServerSelector instead of a ServerConnector, plus the API configuration and
     * servers-location sources; all ten arguments go to ConnectionUseCaseImpl in parameter order.
     */
    public final ConnectWithMultihopOpenVpnInteractor provideMultihopConnectInteractor(MultihopSetupInteractor multihopSetupDomainInteractor, RemoteSource apiConfigurationRepository, ProfileRepository serversLocationRepository, ExternalVpnStateGateway externalVpnStateGateway, VpnConnectionGateway vpnConnectionGateway, ProtocolSelector setupVpnDomainInteractor, ConfigSource connectionInfoRepository, TokenRequester refreshTokenDomainInteractor, Command2 updateAccountDomainInteractor, OptionsSource activeUserSessionRepository) {
        Intrinsics.checkNotNullParameter(multihopSetupDomainInteractor, "multihopSetupDomainInteractor");
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        Intrinsics.checkNotNullParameter(serversLocationRepository, "serversLocationRepository");
        Intrinsics.checkNotNullParameter(externalVpnStateGateway, "externalVpnStateGateway");
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.checkNotNullParameter(setupVpnDomainInteractor, "setupVpnDomainInteractor");
        Intrinsics.checkNotNullParameter(connectionInfoRepository, "connectionInfoRepository");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        Intrinsics.checkNotNullParameter(updateAccountDomainInteractor, "updateAccountDomainInteractor");
        Intrinsics.checkNotNullParameter(activeUserSessionRepository, "activeUserSessionRepository");
        return new ConnectionUseCaseImpl(multihopSetupDomainInteractor, apiConfigurationRepository, serversLocationRepository, externalVpnStateGateway, vpnConnectionGateway, setupVpnDomainInteractor, connectionInfoRepository, refreshTokenDomainInteractor, updateAccountDomainInteractor, activeUserSessionRepository);
    }

    /**
     * Takes every input of provideMultihopConnectInteractor plus the Command from
     * provideDeviceUniqueIdInteractor, and forwards all eleven to StateUseCaseImpl in parameter
     * order, which differs from the multihop provider's order.
     */
    public final ConnectWithMultihopWireGuardInteractor provideDeviceBoundVpnConnectInteractor(MultihopSetupInteractor multihopSetupDomainInteractor, VpnConnectionGateway vpnConnectionGateway, Command getDeviceUniqueIdDomainInteractor, ExternalVpnStateGateway externalVpnStateGateway, ConfigSource connectionInfoRepository, ProtocolSelector setupVpnDomainInteractor, RemoteSource apiConfigurationRepository, ProfileRepository serversLocationRepository, TokenRequester refreshTokenDomainInteractor, Command2 updateAccountDomainInteractor, OptionsSource activeUserSessionRepository) {
        Intrinsics.checkNotNullParameter(multihopSetupDomainInteractor, "multihopSetupDomainInteractor");
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.checkNotNullParameter(getDeviceUniqueIdDomainInteractor, "getDeviceUniqueIdDomainInteractor");
        Intrinsics.checkNotNullParameter(externalVpnStateGateway, "externalVpnStateGateway");
        Intrinsics.checkNotNullParameter(connectionInfoRepository, "connectionInfoRepository");
        Intrinsics.checkNotNullParameter(setupVpnDomainInteractor, "setupVpnDomainInteractor");
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        Intrinsics.checkNotNullParameter(serversLocationRepository, "serversLocationRepository");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        Intrinsics.checkNotNullParameter(updateAccountDomainInteractor, "updateAccountDomainInteractor");
        Intrinsics.checkNotNullParameter(activeUserSessionRepository, "activeUserSessionRepository");
        return new StateUseCaseImpl(multihopSetupDomainInteractor, vpnConnectionGateway, getDeviceUniqueIdDomainInteractor, externalVpnStateGateway, connectionInfoRepository, setupVpnDomainInteractor, apiConfigurationRepository, serversLocationRepository, refreshTokenDomainInteractor, updateAccountDomainInteractor, activeUserSessionRepository);
    }

    /**
     * Builds VpnConnectionManager as ServerFlowFactory from six dependencies. Unlike the four
     * connect providers, it needs no TokenRequester or session source, but it still takes the
     * ServerConnector, ProtocolSelector and Command2 made elsewhere in this module.
     */
    public final ServerFlowFactory provideVpnDisconnectInteractor(VpnConnectionGateway vpnConnectionGateway, ProtocolSelector setupVpnDomainInteractor, ConfigSource connectionInfoRepository, ServerConnector obtainBestServerDomainInteractor, Command2 updateAccountDomainInteractor, ExternalVpnStateGateway externalVpnStateGateway) {
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.checkNotNullParameter(setupVpnDomainInteractor, "setupVpnDomainInteractor");
        Intrinsics.checkNotNullParameter(connectionInfoRepository, "connectionInfoRepository");
        Intrinsics.checkNotNullParameter(obtainBestServerDomainInteractor, "obtainBestServerDomainInteractor");
        Intrinsics.checkNotNullParameter(updateAccountDomainInteractor, "updateAccountDomainInteractor");
        Intrinsics.checkNotNullParameter(externalVpnStateGateway, "externalVpnStateGateway");
        return new VpnConnectionManager(vpnConnectionGateway, setupVpnDomainInteractor, connectionInfoRepository, obtainBestServerDomainInteractor, updateAccountDomainInteractor, externalVpnStateGateway);
    }

    /**
     * Builds VpnConnectionManager2 from ten dependencies, in parameter order. It combines the
     * ServerConnector input of provideVpnConnectInteractor with the device-id Command, the API
     * configuration source and the other shared connection inputs.
     */
    public final ConnectUseCase provideVpnReconnectInteractor(VpnConnectionGateway vpnConnectionGateway, Command getDeviceUniqueIdDomainInteractor, ExternalVpnStateGateway externalVpnStateGateway, ConfigSource connectionInfoRepository, ProtocolSelector setupVpnDomainInteractor, RemoteSource apiConfigurationRepository, ServerConnector obtainBestServerDomainInteractor, TokenRequester refreshTokenDomainInteractor, Command2 updateAccountDomainInteractor, OptionsSource activeUserSessionRepository) {
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.checkNotNullParameter(getDeviceUniqueIdDomainInteractor, "getDeviceUniqueIdDomainInteractor");
        Intrinsics.checkNotNullParameter(externalVpnStateGateway, "externalVpnStateGateway");
        Intrinsics.checkNotNullParameter(connectionInfoRepository, "connectionInfoRepository");
        Intrinsics.checkNotNullParameter(setupVpnDomainInteractor, "setupVpnDomainInteractor");
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        Intrinsics.checkNotNullParameter(obtainBestServerDomainInteractor, "obtainBestServerDomainInteractor");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        Intrinsics.checkNotNullParameter(updateAccountDomainInteractor, "updateAccountDomainInteractor");
        Intrinsics.checkNotNullParameter(activeUserSessionRepository, "activeUserSessionRepository");
        return new VpnConnectionManager2(vpnConnectionGateway, getDeviceUniqueIdDomainInteractor, externalVpnStateGateway, connectionInfoRepository, setupVpnDomainInteractor, apiConfigurationRepository, obtainBestServerDomainInteractor, refreshTokenDomainInteractor, updateAccountDomainInteractor, activeUserSessionRepository);
    }

    /**
     * Builds AccountLoginWithDeviceUseCase from the account gateway and the Command made by
     * provideDeviceUniqueIdInteractor, so that provider has to run first.
     */
    public final AccountLoginUseCase provideAccountDeviceRegistrar(AccountGateway accountGateway, Command getDeviceUniqueIdDomainInteractor) {
        Intrinsics.checkNotNullParameter(accountGateway, "accountGateway");
        Intrinsics.checkNotNullParameter(getDeviceUniqueIdDomainInteractor, "getDeviceUniqueIdDomainInteractor");
        return new AccountLoginWithDeviceUseCase(accountGateway, getDeviceUniqueIdDomainInteractor);
    }

    /**
     * Builds DisconnectVpnInteractor as PrepareAction from the connection gateway, connection info
     * source and external state gateway; none of these three types is produced by another method
     * here.
     */
    public final PrepareAction provideConnectionStateInteractor(VpnConnectionGateway vpnConnectionGateway, ConfigSource connectionInfoRepository, ExternalVpnStateGateway externalVpnStateGateway) {
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.checkNotNullParameter(connectionInfoRepository, "connectionInfoRepository");
        Intrinsics.checkNotNullParameter(externalVpnStateGateway, "externalVpnStateGateway");
        return new DisconnectVpnInteractor(vpnConnectionGateway, connectionInfoRepository, externalVpnStateGateway);
    }

    /**
     * This and the next two providers each wrap the same servers-location repository in a
     * different class: CitiesLocationProvider, ServersLocationUseCase and ServersLocationUpdater,
     * returned as CitiesFlowProvider, FindCountriesInteractor and FindServersInteractor.
     */
    public final CitiesFlowProvider provideServerLocationsLoader(ProfileRepository serversLocationRepository) {
        Intrinsics.checkNotNullParameter(serversLocationRepository, "serversLocationRepository");
        return new CitiesLocationProvider(serversLocationRepository);
    }

    public final FindCountriesInteractor provideServerLocationsUpdater(ProfileRepository serversLocationRepository) {
        Intrinsics.checkNotNullParameter(serversLocationRepository, "serversLocationRepository");
        return new ServersLocationUseCase(serversLocationRepository);
    }

    /**
     * Takes only the repository, like the two providers above, so it can be built at any point in
     * the order.
     */
    public final FindServersInteractor provideServerLocationsClearer(ProfileRepository serversLocationRepository) {
        Intrinsics.checkNotNullParameter(serversLocationRepository, "serversLocationRepository");
        return new ServersLocationUpdater(serversLocationRepository);
    }

    /**
     * Chooses the geolocation implementation once, when this method runs, so a later change to
     * sdkConfiguration does not switch an object already returned. The session source and
     * TokenRequester are checked even though the fallback branch ignores them, so callers must
     * supply both either way.
     */
    public final GeoCommand provideGeoLocationProvider(GeoLocationGateway geoLocationGateway, OptionsSource userSessionRepository, SdkConfiguration sdkConfiguration, TokenRequester refreshTokenDomainInteractor) {
        Intrinsics.checkNotNullParameter(geoLocationGateway, "geoLocationGateway");
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        // getFeatureCompatibility may return null; the null-safe step then gives null, and null
        // instanceof IpGeoState.IpGeoEnabled is false. For example, no compatibility settings, or
        // any legacy IP geo value other than IpGeoEnabled, yields a GeoLocationFetcher with the
        // session and TokenRequester. Only an IpGeoEnabled value yields GeoLocationFallbackFetcher
        // over the gateway alone.
        FeatureCompatibility featureCompatibility = sdkConfiguration.getFeatureCompatibility();
        // With IP geolocation enabled the fetcher works without the user session
        return (featureCompatibility != null ? featureCompatibility.getEnableLegacyIpGeoRequest() : null) instanceof IpGeoState.IpGeoEnabled ? new GeoLocationFallbackFetcher(geoLocationGateway)
                : new GeoLocationFetcher(geoLocationGateway, userSessionRepository, refreshTokenDomainInteractor);
    }

    /**
     * Builds GetAccountMetadataInteractorImpl from the same three inputs, in the same order, as
     * provideTokenRefresher and provideAccountRefresher.
     */
    public final GetAccountMetadataInteractor provideAccountSessionInteractor(AccountGateway accountGateway, OptionsSource userSessionRepository, TokenRequester refreshTokenDomainInteractor) {
        Intrinsics.checkNotNullParameter(accountGateway, "accountGateway");
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        return new GetAccountMetadataInteractorImpl(accountGateway, userSessionRepository, refreshTokenDomainInteractor);
    }

    /**
     * Wraps the connection info source alone in a ConnectionInfoInteractor returned as StopAction;
     * it depends on no other provider here.
     */
    public final StopAction provideConnectionInfoStore(ConfigSource connectionInfoRepository) {
        Intrinsics.checkNotNullParameter(connectionInfoRepository, "connectionInfoRepository");
        return new ConnectionInfoInteractor(connectionInfoRepository);
    }

    /**
     * Builds DeviceUniqueIdInteractor as the Command from the device-id source and the
     * UuidGeneratorGateway. It needs nothing from this module and starts the login chain, feeding
     * provideLoginDataInteractor, provideAccountDeviceRegistrar,
     * provideDeviceBoundVpnConnectInteractor and provideVpnReconnectInteractor.
     */
    public final Command provideDeviceUniqueIdInteractor(CertificateSource deviceUniqueIdRepository, UuidGeneratorGateway uuidGeneratorGateway) {
        Intrinsics.checkNotNullParameter(deviceUniqueIdRepository, "deviceUniqueIdRepository");
        Intrinsics.checkNotNullParameter(uuidGeneratorGateway, "uuidGeneratorGateway");
        return new DeviceUniqueIdInteractor(deviceUniqueIdRepository, uuidGeneratorGateway);
    }

    /**
     * Wraps the API configuration source in ApiConfigurationRequestHandler; this RequestHandler is
     * what provideVpnSetupInteractor receives as getDnsListDomainInteractor, so it must be built
     * before that provider.
     */
    public final RequestHandler provideApiConfigurationInteractor(RemoteSource apiConfigurationRepository) {
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        return new ApiConfigurationRequestHandler(apiConfigurationRepository);
    }

    /**
     * Builds OpenVpnPortsInteractor over the StatusSource passed as openVpnPortsRepository,
     * returned as RetryAction.
     */
    public final RetryAction provideOpenVpnPortsInteractor(StatusSource openVpnPortsRepository) {
        Intrinsics.checkNotNullParameter(openVpnPortsRepository, "openVpnPortsRepository");
        return new OpenVpnPortsInteractor(openVpnPortsRepository);
    }

    /**
     * Both session providers here wrap only the session source: this one in
     * ObserveUserSessionUseCaseImpl as GetUserAccountInteractor, the next one in
     * GetUserSessionUseCaseImpl as GetUserSessionInteractor.
     */
    public final GetUserAccountInteractor provideUserSessionInteractor(OptionsSource userSessionRepository) {
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        return new ObserveUserSessionUseCaseImpl(userSessionRepository);
    }

    public final GetUserSessionInteractor provideUserSessionTerminator(OptionsSource userSessionRepository) {
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        return new GetUserSessionUseCaseImpl(userSessionRepository);
    }

    /**
     * Builds LegacyImportUseCase from seven inputs, among them the TokenRefresher from
     * provideLoginDataInteractor, so the device-id and login-data providers must run before it.
     */
    public final ImportUseCase provideLegacyLoginMigrator(LogSource legacyCredentialsRepository, OptionsSource userSessionRepository, ServersGateway serversGateway, ProfileRepository locationsRepository, TokenRefresher loginDomainInteractor, LogSource userCredentialsRepository, RemoteSource apiConfigurationRepository) {
        Intrinsics.checkNotNullParameter(legacyCredentialsRepository, "legacyCredentialsRepository");
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(serversGateway, "serversGateway");
        Intrinsics.checkNotNullParameter(locationsRepository, "locationsRepository");
        Intrinsics.checkNotNullParameter(loginDomainInteractor, "loginDomainInteractor");
        Intrinsics.checkNotNullParameter(userCredentialsRepository, "userCredentialsRepository");
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        // Both credential arguments have the same type, LogSource, so only their positions tell
        // them apart. The constructor gets userCredentialsRepository first and
        // legacyCredentialsRepository second, the reverse of the parameter order, while the other
        // five keep their parameter order.
        return new LegacyImportUseCase(userCredentialsRepository, legacyCredentialsRepository, userSessionRepository, serversGateway, locationsRepository, loginDomainInteractor, apiConfigurationRepository);
    }

    /**
     * Wraps the ListenResetGateway in VpnResetUseCase, returned as CleanupAction.
     */
    public final CleanupAction provideListenResetInteractor(ListenResetGateway listenResetGateway) {
        Intrinsics.checkNotNullParameter(listenResetGateway, "listenResetGateway");
        return new VpnResetUseCase(listenResetGateway);
    }

    /**
     * Builds ServerLocationFilter over the servers-location repository; the resulting ServerFilter
     * feeds provideServerSelector and provideLocationRequestDispatcher, so it has to be built
     * before both.
     */
    public final ServerFilter provideServerLocationRequestMapper(ProfileRepository serversLocationRepository) {
        Intrinsics.checkNotNullParameter(serversLocationRepository, "serversLocationRepository");
        return new ServerLocationFilter(serversLocationRepository);
    }

    /**
     * Wraps the ServerFilter from provideServerLocationRequestMapper in LocationRequestFlowMapper,
     * returned as ConnectionFlowFactory.
     */
    public final ConnectionFlowFactory provideLocationRequestDispatcher(ServerFilter locationRequestToLocationDomainInteractor) {
        Intrinsics.checkNotNullParameter(locationRequestToLocationDomainInteractor, "locationRequestToLocationDomainInteractor");
        return new LocationRequestFlowMapper(locationRequestToLocationDomainInteractor);
    }

    /**
     * Builds the TokenRefresher from credentials, session, account gateway and the Command from
     * provideDeviceUniqueIdInteractor; it feeds provideLoginInteractor, provideLegacyLoginMigrator
     * and provideLoginExternalConfigHandler.
     */
    public final TokenRefresher provideLoginDataInteractor(LogSource userCredentialsRepository, OptionsSource userSessionRepository, AccountGateway accountGateway, Command getDeviceUniqueIdDomainInteractor) {
        Intrinsics.checkNotNullParameter(userCredentialsRepository, "userCredentialsRepository");
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(accountGateway, "accountGateway");
        Intrinsics.checkNotNullParameter(getDeviceUniqueIdDomainInteractor, "getDeviceUniqueIdDomainInteractor");
        // Written with its package because the simple name LoginInteractor is imported from
        // app.login, where it names the return type of provideLoginExternalConfigHandler, not this
        // app.auth2 class.
        return new app.auth2.LoginInteractor(userCredentialsRepository, userSessionRepository, accountGateway, getDeviceUniqueIdDomainInteractor);
    }

    /**
     * Builds LoginUseCase from the TokenRefresher and the Command3, returned as the app.login
     * LoginInteractor. Both inputs come from other providers here, so the device-id, login-data,
     * login-interactor and external-configuration providers must already have run.
     */
    public final LoginInteractor provideLoginExternalConfigHandler(TokenRefresher loginDomainInteractor, Command3 updateExternalConfigurationDomainContract) {
        Intrinsics.checkNotNullParameter(loginDomainInteractor, "loginDomainInteractor");
        Intrinsics.checkNotNullParameter(updateExternalConfigurationDomainContract, "updateExternalConfigurationDomainContract");
        return new LoginUseCase(loginDomainInteractor, updateExternalConfigurationDomainContract);
    }

    /**
     * Builds LogoutInteractor, returned as LoginWithRefreshTokenInteractor, from the session
     * source, account gateway and the Command3 from provideUpdateExternalConfigurationInteractor,
     * so it comes after that provider in the build order.
     */
    public final LoginWithRefreshTokenInteractor provideExternalConfigurationRefresher(OptionsSource userSessionRepository, AccountGateway accountGateway, Command3 updateExternalConfigurationDomainInteractor) {
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(accountGateway, "accountGateway");
        Intrinsics.checkNotNullParameter(updateExternalConfigurationDomainInteractor, "updateExternalConfigurationDomainInteractor");
        return new LogoutInteractor(userSessionRepository, accountGateway, updateExternalConfigurationDomainInteractor);
    }
}
