/*
 * Builds the SDK's dependency graph by hand and exposes it only through ServiceInjector. Builder
 * takes the two required pieces, an SdkModule and the SdkDataStores, creates the other four
 * modules itself, and returns a VpnComponentImpl. That implementation sets up ten providers once
 * in its constructor. Every other dependency comes from a private accessor that calls a factory's
 * static provide method and recursively calls the accessors for its own inputs, so each call
 * requests its whole subtree again. The three inject methods resolve the facade APIs through these
 * accessors and write them into the target object.
 */
package app.di5;

import com.velvivia.vpnsdk.compatibility.gateway.CompabilitySdkEndpoint;
import com.velvivia.vpnsdk.compatibility.gateway.retrofit.AlternativeLoginCompatibilityEndpoint;
import com.velvivia.vpnsdk.compatibility.gateway.retrofit.GeoLocationCompatibilityEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import com.velvivia.vpnsdk.domain.gateway.ExternalConfigurationGateway;
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway;
import com.velvivia.vpnsdk.domain.gateway.ServersGateway;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;
import com.velvivia.vpnsdk.sdk.AlwaysOnService;
import com.velvivia.vpnsdk.sdk.VpnMonitorService;

import di.internal.DoubleCheck;
import di.internal.Preconditions;

import okhttp3.OkHttpClient;

import app.di6.DomainModule;
import app.di6.NetworkModule;
import app.di6.SdkDataStores;
import app.di6.SdkGatewayModule;
import app.di6.SdkModule;
import app.di6.StorageModule;
import app.di6.ProvideAccountApiFactory;
import app.di6.ProvideAccountDataStoreFactory;
import app.di6.ProvideAccountGatewayFactory;
import app.di6.ProvideAccountStatusCheckerFactory;
import app.di6.ProvideAccountStoreFactory;
import app.di6.ProvideAlternativeLoginEndpointFactory;
import app.di6.ProvideClearDataUseCaseFactory;
import app.di6.ProvideCompatibilitySdkEndpointFactory;
import app.di6.ProvideConfigurationFactory;
import app.di6.ProvideConnectUseCaseFactory;
import app.di6.ProvideConnectionApiFactory;
import app.di6.ProvideConnectionStateStoreFactory;
import app.di6.ProvideContextAccountStoreFactory;
import app.di6.ProvideContextFactory;
import app.di6.ProvideConverterFactory;
import app.di6.ProvideCreateAccountEndpointFactory;
import app.di6.ProvideCreateAccountUseCaseFactory;
import app.di6.ProvideDeviceDataStoreFactory;
import app.di6.ProvideDeviceIdResolverFactory;
import app.di6.ProvideDeviceStoreFactory;
import app.di6.ProvideDisconnectUseCaseFactory;
import app.di6.ProvideExternalConfigurationGatewayFactory;
import app.di6.ProvideFindServerUseCaseFactory;
import app.di6.ProvideGeoLocationEndpointFactory;
import app.di6.ProvideGeoLocationGatewayFactory;
import app.di6.ProvideGetAccountUseCaseFactory;
import app.di6.ProvideGetCitiesUseCaseFactory;
import app.di6.ProvideGetConfigurationUseCaseFactory;
import app.di6.ProvideGetCountriesUseCaseFactory;
import app.di6.ProvideGetGeoLocationUseCaseFactory;
import app.di6.ProvideGetProtocolsUseCaseFactory;
import app.di6.ProvideGetServersUseCaseFactory;
import app.di6.ProvideGetSessionUseCaseFactory;
import app.di6.ProvideIdGeneratorFactory;
import app.di6.ProvideInterceptorFactory;
import app.di6.ProvideIsUserLoggedInUseCaseFactory;
import app.di6.ProvideLatencyCheckerFactory;
import app.di6.ProvideLoginUseCaseFactory;
import app.di6.ProvideLoginWithRefreshTokenUseCaseFactory;
import app.di6.ProvideLogoutUseCaseFactory;
import app.di6.ProvideMultihopConnectUseCaseFactory;
import app.di6.ProvideMultihopReconnectUseCaseFactory;
import app.di6.ProvideMultihopServerSelectorFactory;
import app.di6.ProvideObserveConnectionUseCaseFactory;
import app.di6.ProvideObserveVpnServiceUseCaseFactory;
import app.di6.ProvideObserveVpnStateUseCaseFactory;
import app.di6.ProvideOkHttpClientFactory;
import app.di6.ProvideProtocolStoreFactory;
import app.di6.ProvideReconnectUseCaseFactory;
import app.di6.ProvideRefreshConfigurationUseCaseFactory;
import app.di6.ProvideRefreshExternalConfigurationUseCaseFactory;
import app.di6.ProvideSdkEndpointFactory;
import app.di6.ProvideSelectedProtocolProviderFactory;
import app.di6.ProvideSerializerFactory;
import app.di6.ProvideServerFinderFactory;
import app.di6.ProvideServerSelectorFactory;
import app.di6.ProvideServersDataStoreFactory;
import app.di6.ProvideServersGatewayFactory;
import app.di6.ProvideServersStoreFactory;
import app.di6.ProvideSessionDataStoreFactory;
import app.di6.ProvideSessionStoreFactory;
import app.di6.ProvideSessionValidatorFactory;
import app.di6.ProvideSettingsDataStoreFactory;
import app.di6.ProvideSettingsStoreFactory;
import app.di6.ProvideStatusApiFactory;
import app.di6.ProvideSwitchServerUseCaseFactory;
import app.di6.ProvideTokenRefresherFactory;
import app.di6.ProvideUpdateConfigurationUseCaseFactory;
import app.di6.ProvideUpdateServersUseCaseFactory;
import app.di6.ProvideVpnBackendFactory;
import app.di6.ProvideVpnConnectionGatewayFactory;
import app.di6.ProvideVpnProfileBuilderFactory;
import app.di6.ProvideVpnServiceMonitorFactory;
import app.di6.ProvideVpnSettingsUseCaseFactory;
import app.di6.ProvideVpnStateSourceFactory;
import app.di6.ProvideWireGuardEndpointFactory;

import account.AccountApi;
import common.AccountStatusChecker;
import common.DeviceIdResolver;
import common.RefreshExternalConfigurationUseCase;
import common.SelectedProtocolProvider;
import common.ServerSelector;
import common.SessionValidator;
import app.auth2.TokenRefresher;
import connection.ConnectionApi;
import facade.VpnSdk;
import facade.VpnSdkMembers;
import geo.GetGeoLocationUseCase;
import inject.Provider;
import platform.LatencyChecker;
import platform.VpnServiceMonitor;
import platform.VpnStateSource;
import selection.MultihopServerSelector;
import selection.ServerFinder;
import selection.VpnProfileBuilder;
import servers.GetCitiesUseCase;
import servers.GetCountriesUseCase;
import servers.GetServersUseCase;
import servers.UpdateServersUseCase;
import services.AlwaysOnServiceMembers;
import services.VpnMonitorServiceMembers;
import settings.ClearDataUseCase;
import settings.GetConfigurationUseCase;
import settings.RefreshConfigurationUseCase;
import settings.UpdateConfigurationUseCase;
import state.ObserveVpnStateUseCase;
import status.StatusApi;
import storage.AccountStore;
import storage.ConnectionStateStore;
import storage.DeviceStore;
import storage.ProtocolStore;
import storage.ServersStore;
import storage.SessionStore;
import storage.SettingsStore;
import user.CreateAccountUseCase;
import user.GetAccountUseCase;
import user.GetSessionUseCase;
import user.IsUserLoggedInUseCase;
import user.LoginUseCase;
import user.LoginWithRefreshTokenUseCase;
import user.LogoutUseCase;
import app.state3.ConnectUseCase;
import vpn.DisconnectUseCase;
import vpn.FindServerUseCase;
import vpn.GetProtocolsUseCase;
import vpn.MultihopConnectUseCase;
import vpn.MultihopReconnectUseCase;
import vpn.ObserveConnectionUseCase;
import vpn.ObserveVpnServiceUseCase;
import vpn.ReconnectUseCase;
import vpn.SwitchServerUseCase;
import vpn.VpnSettingsUseCase;

public abstract class VpnComponent {
    /**
     * Each call returns an empty Builder; sdkModule(...) and sdkDataStores(...) must both be
     * called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only sdkModule and dataStores have setters, so the other four fields are still null when
     * build() runs and always receive new default instances there.
     */
    public static final class Builder {
        private SdkModule sdkModule;
        private DomainModule domainModule;
        private StorageModule storageModule;
        private SdkGatewayModule gatewayModule;
        private SdkDataStores dataStores;
        private NetworkModule networkModule;

        /**
         * The required modules are checked in a fixed order: a missing sdkModule is checked before
         * a missing dataStores. The component keeps these six module objects, and every later
         * accessor passes one of them as the first argument to its factory.
         */
        public ServiceInjector build() {
            Preconditions.checkBuilderRequirement(sdkModule, SdkModule.class);
            if (domainModule == null) {
                domainModule = new DomainModule();
            }
            if (storageModule == null) {
                storageModule = new StorageModule();
            }
            if (gatewayModule == null) {
                gatewayModule = new SdkGatewayModule();
            }
            Preconditions.checkBuilderRequirement(dataStores, SdkDataStores.class);
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            return new VpnComponentImpl(sdkModule, domainModule, storageModule, gatewayModule, dataStores, networkModule);
        }

        private Builder() {}

        /**
         * checkNotNull rejects a null argument here rather than later at build(); calling the
         * setter again replaces the earlier value.
         */
        public Builder sdkDataStores(SdkDataStores dataStores) {
            this.dataStores = Preconditions.checkNotNull(dataStores);
            return this;
        }

        /**
         * Same null rule as sdkDataStores(...); this module supplies the configuration, context,
         * VPN backend and the three public APIs.
         */
        public Builder sdkModule(SdkModule sdkModule) {
            this.sdkModule = Preconditions.checkNotNull(sdkModule);
            return this;
        }
    }

    /**
     * Stores nothing beyond the modules and the providers set in initialize; any other object is
     * produced on demand by an accessor, and no accessor result is kept in a field.
     */
    private static final class VpnComponentImpl implements ServiceInjector {
        /**
         * Read inside initialize, where the converter factory depends on it, and by accessors that
         * pass the serializer straight to gateways and to wireGuardEndpoint().
         */
        private Provider<og.p_2> serializerProvider;
        private Provider<uq.a_2> converterFactoryProvider;
        private Provider configurationProvider;
        private Provider interceptorProvider;
        /**
         * Passed, together with converterFactoryProvider, to every endpoint accessor, so all
         * endpoints use the client that initialize built from the configuration and interceptor.
         */
        private Provider<OkHttpClient> okHttpClientProvider;
        /**
         * Input to vpnStateSourceProvider, vpnServiceMonitor() and vpnConnectionGateway(); all
         * three obtain the backend through this one provider.
         */
        private Provider<q7.c_2> vpnBackendProvider;
        /**
         * Read by every use case that connects, reconnects, switches, disconnects or observes the
         * connection, each calling get() on this same provider.
         */
        private Provider<ConnectionStateStore> connectionStateStoreProvider;
        private Provider contextProvider;
        /**
         * Handed to the connect, reconnect, switch and disconnect use cases, to
         * observeVpnStateUseCase() and to vpnProfileBuilder().
         */
        private Provider<VpnStateSource> vpnStateSourceProvider;
        /**
         * Used only by vpnProfileBuilder() and serverSelector().
         */
        private Provider<LatencyChecker> latencyCheckerProvider;
        private final VpnComponentImpl componentImpl = this;
        /**
         * Module fields are fixed at construction and read by every accessor.
         */
        private final SdkModule sdkModule;
        private final DomainModule domainModule;
        private final StorageModule storageModule;
        private final SdkDataStores dataStores;
        private final SdkGatewayModule gatewayModule;
        private final NetworkModule networkModule;

        // Sets up the providers whose instances are shared across the graph.
        private void initialize(SdkModule sdkModule, DomainModule domainModule, StorageModule storageModule, SdkGatewayModule gatewayModule, SdkDataStores dataStores, NetworkModule networkModule) {
            // The serializer provider is created before the converter factory because
            // ProvideConverterFactory receives serializerProvider; swapping these two lines would
            // hand it a null provider.
            serializerProvider = DoubleCheck.provider(ProvideSerializerFactory.create(networkModule));
            converterFactoryProvider = DoubleCheck.provider(ProvideConverterFactory.create(networkModule, serializerProvider));
            // Left unwrapped, unlike its neighbours; the accessors further down do not use it and
            // instead call provideConfiguration(sdkModule) directly.
            configurationProvider = ProvideConfigurationFactory.create(sdkModule);
            // The local interceptorFactory, not the field, is passed on to the OkHttp factory;
            // both refer to the same object.
            ProvideInterceptorFactory interceptorFactory = ProvideInterceptorFactory.create(networkModule, configurationProvider);
            interceptorProvider = interceptorFactory;
            okHttpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModule, configurationProvider, interceptorFactory));
            // The backend must be set up before vpnStateSourceProvider, which takes
            // vpnBackendProvider as input.
            vpnBackendProvider = DoubleCheck.provider(ProvideVpnBackendFactory.create(sdkModule));
            connectionStateStoreProvider = DoubleCheck.provider(ProvideConnectionStateStoreFactory.create(storageModule));
            ProvideContextFactory contextFactory = ProvideContextFactory.create(sdkModule);
            contextProvider = contextFactory;
            vpnStateSourceProvider = DoubleCheck.provider(ProvideVpnStateSourceFactory.create(gatewayModule, vpnBackendProvider, contextFactory));
            // Relies on configurationProvider having been assigned above.
            latencyCheckerProvider = DoubleCheck.provider(ProvideLatencyCheckerFactory.create(gatewayModule, configurationProvider));
        }

        /**
         * Configuration comes straight from sdkModule rather than through configurationProvider.
         * connectionApi() builds its full tree of sixteen use cases for this one call. The same
         * service object is returned.
         */
        private VpnMonitorService injectVpnMonitorServiceMembers(VpnMonitorService service) {
            VpnMonitorServiceMembers.injectConfiguration(service, ProvideConfigurationFactory.provideConfiguration(sdkModule));
            VpnMonitorServiceMembers.injectConnectionApi(service, connectionApi());
            return service;
        }

        /**
         * statusApi() calls connectionApi() again, so building a VpnSdk requests the whole
         * connection use-case tree twice: once for the ConnectionApi injected here and once inside
         * the StatusApi.
         */
        private VpnSdk injectVpnSdkMembers(VpnSdk vpnSdk) {
            VpnSdkMembers.injectAccountApi(vpnSdk, accountApi());
            VpnSdkMembers.injectConnectionApi(vpnSdk, connectionApi());
            VpnSdkMembers.injectStatusApi(vpnSdk, statusApi());
            return vpnSdk;
        }

        /**
         * All six module fields are assigned before initialize runs; initialize reads only its
         * parameters, and the providers it sets are the only state added after the fields.
         */
        private VpnComponentImpl(SdkModule sdkModule, DomainModule domainModule, StorageModule storageModule, SdkGatewayModule gatewayModule, SdkDataStores dataStores, NetworkModule networkModule) {
            this.sdkModule = sdkModule;
            this.domainModule = domainModule;
            this.storageModule = storageModule;
            this.gatewayModule = gatewayModule;
            this.dataStores = dataStores;
            this.networkModule = networkModule;
            initialize(sdkModule, domainModule, storageModule, gatewayModule, dataStores, networkModule);
        }

        /**
         * Endpoint accessors share this shape: network module, configuration, the stored converter
         * factory and the stored OkHttp client. Only wireGuardEndpoint() also takes the
         * serializer.
         */
        private GeoLocationCompatibilityEndpoint geoLocationCompatibilityEndpoint() {
            return ProvideGeoLocationEndpointFactory.provide(networkModule, ProvideConfigurationFactory.provideConfiguration(sdkModule), converterFactoryProvider.get(), okHttpClientProvider.get());
        }

        /**
         * Combines the main sdkEndpoint() with the compatibility endpoint and also receives the
         * raw client and serializer. serverSelector() and getGeoLocationUseCase() each call this
         * accessor, so each gets its own gateway object.
         */
        private GeoLocationGateway geoLocationGateway() {
            return ProvideGeoLocationGatewayFactory.provide(gatewayModule, sdkEndpoint(), geoLocationCompatibilityEndpoint(), ProvideConfigurationFactory.provideConfiguration(sdkModule), okHttpClientProvider.get(), serializerProvider.get());
        }

        /**
         * Only the ConnectionApi is injected here, while the monitor service also receives the
         * configuration.
         */
        private AlwaysOnService injectAlwaysOnServiceMembers(AlwaysOnService service) {
            AlwaysOnServiceMembers.injectConnectionApi(service, connectionApi());
            return service;
        }

        /**
         * Uses sessionValidator() and refreshExternalConfigurationUseCase(); both reach
         * tokenRefresher-related stores, so one call builds several session and account stores.
         */
        private GetConfigurationUseCase getConfigurationUseCase() {
            return ProvideGetConfigurationUseCaseFactory.provide(domainModule, sessionValidator(), refreshExternalConfigurationUseCase());
        }

        /**
         * Login and refresh-token login take identical inputs and differ only in the factory.
         */
        private LoginUseCase loginUseCase() {
            return ProvideLoginUseCaseFactory.provide(domainModule, accountGateway(), sessionStore(), tokenRefresher());
        }

        private LoginWithRefreshTokenUseCase loginWithRefreshTokenUseCase() {
            return ProvideLoginWithRefreshTokenUseCaseFactory.provide(domainModule, accountGateway(), sessionStore(), tokenRefresher());
        }

        private GetGeoLocationUseCase getGeoLocationUseCase() {
            return ProvideGetGeoLocationUseCaseFactory.provide(domainModule, geoLocationGateway(), sessionStore(), ProvideConfigurationFactory.provideConfiguration(sdkModule), tokenRefresher());
        }

        /**
         * Countries, cities and servers read only serversStore(). updateServersUseCase() is the
         * one that also reaches the network through serversGateway().
         */
        private GetCountriesUseCase getCountriesUseCase() {
            return ProvideGetCountriesUseCaseFactory.provide(domainModule, serversStore());
        }

        private GetCitiesUseCase getCitiesUseCase() {
            return ProvideGetCitiesUseCaseFactory.provide(domainModule, serversStore());
        }

        private GetServersUseCase getServersUseCase() {
            return ProvideGetServersUseCaseFactory.provide(domainModule, serversStore());
        }

        private UpdateServersUseCase updateServersUseCase() {
            return ProvideUpdateServersUseCaseFactory.provide(domainModule, sessionStore(), serversGateway(), serversStore(), tokenRefresher(), settingsStore());
        }

        /**
         * The gateway is built anew for this call, while the connection-state store and state
         * source come from the stored providers shared with the connect and observe use cases.
         */
        private DisconnectUseCase disconnectUseCase() {
            return ProvideDisconnectUseCaseFactory.provide(domainModule, vpnConnectionGateway(), connectionStateStoreProvider.get(), vpnStateSourceProvider.get());
        }

        private ObserveVpnStateUseCase observeVpnStateUseCase() {
            return ProvideObserveVpnStateUseCaseFactory.provide(domainModule, vpnStateSourceProvider.get());
        }

        private ObserveConnectionUseCase observeConnectionUseCase() {
            return ProvideObserveConnectionUseCaseFactory.provide(domainModule, connectionStateStoreProvider.get());
        }

        /**
         * Takes all three persistent stores (account, session, device) plus settings and the
         * account gateway.
         */
        private ClearDataUseCase clearDataUseCase() {
            return ProvideClearDataUseCaseFactory.provide(domainModule, accountStore(), sessionStore(), deviceStore(), accountGateway(), settingsStore());
        }

        /**
         * Widest use case, with eleven inputs. Worked count of sessionStore() calls for one
         * connectUseCase(): 1 direct, 2 in tokenRefresher() (itself plus its sessionValidator()),
         * 3 in accountStatusChecker() (itself plus its own tokenRefresher()), and 1 each in
         * vpnProfileBuilder() and serverSelector(), for 8 in total. vpnConnectionGateway() runs
         * twice: once directly and once inside vpnProfileBuilder().
         */
        private ConnectUseCase connectUseCase() {
            return ProvideConnectUseCaseFactory.provide(domainModule, vpnConnectionGateway(), deviceIdResolver(), vpnStateSourceProvider.get(), connectionStateStoreProvider.get(), vpnProfileBuilder(), settingsStore(), serverSelector(), tokenRefresher(), accountStatusChecker(), sessionStore());
        }

        /**
         * Unlike connectUseCase(), this receives no deviceIdResolver(), settingsStore(),
         * tokenRefresher() or sessionStore() directly; it reaches session data only through
         * accountStatusChecker() and vpnProfileBuilder().
         */
        private ReconnectUseCase reconnectUseCase() {
            return ProvideReconnectUseCaseFactory.provide(domainModule, vpnConnectionGateway(), vpnProfileBuilder(), connectionStateStoreProvider.get(), serverSelector(), accountStatusChecker(), vpnStateSourceProvider.get());
        }

        /**
         * Same inputs as connectUseCase() minus deviceIdResolver() and settingsStore(), passed in
         * a different order; the order must match the factory's parameter list.
         */
        private SwitchServerUseCase switchServerUseCase() {
            return ProvideSwitchServerUseCaseFactory.provide(domainModule, vpnConnectionGateway(), vpnProfileBuilder(), connectionStateStoreProvider.get(), vpnStateSourceProvider.get(), serverSelector(), tokenRefresher(), accountStatusChecker(), sessionStore());
        }

        private VpnSettingsUseCase vpnSettingsUseCase() {
            return ProvideVpnSettingsUseCaseFactory.provide(domainModule, settingsStore(), refreshExternalConfigurationUseCase());
        }

        private FindServerUseCase findServerUseCase() {
            return ProvideFindServerUseCaseFactory.provide(domainModule, serverFinder());
        }

        private GetProtocolsUseCase getProtocolsUseCase() {
            return ProvideGetProtocolsUseCaseFactory.provide(domainModule, protocolStore());
        }

        /**
         * Replaces connectUseCase()'s serverSelector() with multihopServerSelector() and adds
         * serversStore(). The multihop selector itself builds a serverSelector() and a
         * serverFinder(), so both are still constructed.
         */
        private MultihopConnectUseCase multihopConnectUseCase() {
            return ProvideMultihopConnectUseCaseFactory.provide(domainModule, multihopServerSelector(), vpnConnectionGateway(), deviceIdResolver(), vpnStateSourceProvider.get(), connectionStateStoreProvider.get(), vpnProfileBuilder(), settingsStore(), serversStore(), tokenRefresher(), accountStatusChecker(), sessionStore());
        }

        /**
         * Same inputs as multihopConnectUseCase() minus deviceIdResolver(), in a different
         * argument order that must follow the factory's signature.
         */
        private MultihopReconnectUseCase multihopReconnectUseCase() {
            return ProvideMultihopReconnectUseCaseFactory.provide(domainModule, multihopServerSelector(), settingsStore(), serversStore(), vpnStateSourceProvider.get(), vpnConnectionGateway(), vpnProfileBuilder(), connectionStateStoreProvider.get(), tokenRefresher(), accountStatusChecker(), sessionStore());
        }

        /**
         * Backed by vpnServiceMonitor(), which wraps the stored VPN backend.
         */
        private ObserveVpnServiceUseCase observeVpnServiceUseCase() {
            return ProvideObserveVpnServiceUseCaseFactory.provide(domainModule, vpnServiceMonitor());
        }

        private IsUserLoggedInUseCase isUserLoggedInUseCase() {
            return ProvideIsUserLoggedInUseCaseFactory.provide(domainModule, sessionStore());
        }

        /**
         * Both inputs build their own tokenRefresher() chain: one directly and one inside
         * refreshExternalConfigurationUseCase().
         */
        private RefreshConfigurationUseCase refreshConfigurationUseCase() {
            return ProvideRefreshConfigurationUseCaseFactory.provide(domainModule, tokenRefresher(), refreshExternalConfigurationUseCase());
        }

        /**
         * Combines three endpoints (sdkEndpoint(), alternative login, create account) with
         * configuration, serializer and context. It is called from many accessors and is rebuilt
         * each time, including twice inside every tokenRefresher().
         */
        private AccountGateway accountGateway() {
            return ProvideAccountGatewayFactory.provide(gatewayModule, sdkEndpoint(), alternativeLoginCompatibilityEndpoint(), createAccountEndpoint(), ProvideConfigurationFactory.provideConfiguration(sdkModule), serializerProvider.get(), ProvideContextFactory.provideContext(sdkModule));
        }

        private GetSessionUseCase getSessionUseCase() {
            return ProvideGetSessionUseCaseFactory.provide(domainModule, sessionStore());
        }

        /**
         * Called by most use cases; each call wraps the result of a new sessionDataStore() call
         * and reads the context and configuration straight from sdkModule.
         */
        private SessionStore sessionStore() {
            return ProvideSessionStoreFactory.provide(storageModule, sessionDataStore(), ProvideContextFactory.provideContext(sdkModule), ProvideConfigurationFactory.provideConfiguration(sdkModule));
        }

        /**
         * Receives two AccountStore objects from different factories: contextAccountStore(), built
         * from the context alone, and accountStore(), which also takes accountDataStore().
         */
        private LogoutUseCase logoutUseCase() {
            return ProvideLogoutUseCaseFactory.provide(domainModule, contextAccountStore(), sessionStore(), serversGateway(), serversStore(), sessionValidator(), accountStore(), settingsStore());
        }

        private AlternativeLoginCompatibilityEndpoint alternativeLoginCompatibilityEndpoint() {
            return ProvideAlternativeLoginEndpointFactory.provide(networkModule, ProvideConfigurationFactory.provideConfiguration(sdkModule), converterFactoryProvider.get(), okHttpClientProvider.get());
        }

        /**
         * Account creation needs deviceIdResolver(), which may produce an id through the generator
         * from gatewayModule.
         */
        private CreateAccountUseCase createAccountUseCase() {
            return ProvideCreateAccountUseCaseFactory.provide(domainModule, accountGateway(), deviceIdResolver());
        }

        /**
         * Read by the connect, multihop, update, logout, clear-data and configuration paths, and
         * by selectedProtocolProvider().
         */
        private SettingsStore settingsStore() {
            return ProvideSettingsStoreFactory.provide(storageModule, settingsDataStore());
        }

        private UpdateConfigurationUseCase updateConfigurationUseCase() {
            return ProvideUpdateConfigurationUseCaseFactory.provide(domainModule, sessionStore(), accountGateway(), refreshExternalConfigurationUseCase());
        }

        private CompabilitySdkEndpoint compabilitySdkEndpoint() {
            return ProvideCompatibilitySdkEndpointFactory.provide(networkModule, ProvideConfigurationFactory.provideConfiguration(sdkModule), converterFactoryProvider.get(), okHttpClientProvider.get());
        }

        private GetAccountUseCase getAccountUseCase() {
            return ProvideGetAccountUseCaseFactory.provide(domainModule, accountGateway(), sessionStore(), tokenRefresher());
        }

        private CreateAccountEndpoint createAccountEndpoint() {
            return ProvideCreateAccountEndpointFactory.provide(networkModule, ProvideConfigurationFactory.provideConfiguration(sdkModule), converterFactoryProvider.get(), okHttpClientProvider.get());
        }

        private VpnServiceMonitor vpnServiceMonitor() {
            return ProvideVpnServiceMonitorFactory.provide(gatewayModule, vpnBackendProvider.get());
        }

        /**
         * All four data-store accessors pass dataStores and the context; they differ only in the
         * factory used, and each call asks the factory again.
         */
        private e3.g_2 sessionDataStore() {
            return ProvideSessionDataStoreFactory.provide(dataStores, ProvideContextFactory.provideContext(sdkModule));
        }

        private ServersStore serversStore() {
            return ProvideServersStoreFactory.provide(storageModule, serversDataStore());
        }

        private e3.g_2 settingsDataStore() {
            return ProvideSettingsDataStoreFactory.provide(dataStores, ProvideContextFactory.provideContext(sdkModule));
        }

        /**
         * Built from the context only, unlike accountStore(), which also uses a data store.
         */
        private AccountStore contextAccountStore() {
            return ProvideContextAccountStoreFactory.provide(storageModule, ProvideContextFactory.provideContext(sdkModule));
        }

        private e3.g_2 deviceDataStore() {
            return ProvideDeviceDataStoreFactory.provide(dataStores, ProvideContextFactory.provideContext(sdkModule));
        }

        /**
         * Depends only on the configuration, with no data store behind it.
         */
        private ProtocolStore protocolStore() {
            return ProvideProtocolStoreFactory.provide(storageModule, ProvideConfigurationFactory.provideConfiguration(sdkModule));
        }

        private e3.g_2 serversDataStore() {
            return ProvideServersDataStoreFactory.provide(dataStores, ProvideContextFactory.provideContext(sdkModule));
        }

        /**
         * Requested by five accessors: geoLocationGateway(), accountGateway(), serversGateway(),
         * vpnConnectionGateway() and externalConfigurationGateway().
         */
        private SdkEndpoint sdkEndpoint() {
            return ProvideSdkEndpointFactory.provide(networkModule, ProvideConfigurationFactory.provideConfiguration(sdkModule), converterFactoryProvider.get(), okHttpClientProvider.get());
        }

        private e3.g_2 accountDataStore() {
            return ProvideAccountDataStoreFactory.provide(dataStores, ProvideContextFactory.provideContext(sdkModule));
        }

        /**
         * Takes both the compatibility endpoint and the main sdkEndpoint(), in that argument
         * order.
         */
        private ServersGateway serversGateway() {
            return ProvideServersGatewayFactory.provide(gatewayModule, compabilitySdkEndpoint(), ProvideConfigurationFactory.provideConfiguration(sdkModule), sdkEndpoint(), serializerProvider.get());
        }

        private DeviceStore deviceStore() {
            return ProvideDeviceStoreFactory.provide(storageModule, deviceDataStore());
        }

        private AccountStore accountStore() {
            return ProvideAccountStoreFactory.provide(storageModule, ProvideContextFactory.provideContext(sdkModule), accountDataStore());
        }

        /**
         * Builds accountStore(), sessionStore(), accountGateway() and deviceIdResolver() for each
         * call; tokenRefresher() and the configuration use cases depend on it.
         */
        private SessionValidator sessionValidator() {
            return ProvideSessionValidatorFactory.provide(domainModule, accountStore(), sessionStore(), accountGateway(), deviceIdResolver());
        }

        /**
         * Builds eleven account use cases in the order ProvideAccountApiFactory expects; adding a
         * use case means adding its accessor and the matching argument here.
         */
        private AccountApi accountApi() {
            return ProvideAccountApiFactory.provide(sdkModule, getConfigurationUseCase(), clearDataUseCase(), isUserLoggedInUseCase(), refreshConfigurationUseCase(), getSessionUseCase(), logoutUseCase(), createAccountUseCase(), updateConfigurationUseCase(), getAccountUseCase(), loginUseCase(), loginWithRefreshTokenUseCase());
        }

        /**
         * Wraps a new serverSelector() and a new serverFinder(); the multihop connect and
         * reconnect use cases each call this accessor.
         */
        private MultihopServerSelector multihopServerSelector() {
            return ProvideMultihopServerSelectorFactory.provide(domainModule, serverSelector(), serverFinder());
        }

        /**
         * Builds sixteen use cases per call in the factory's parameter order. It is reached from
         * all three inject methods and again from statusApi(), so its cost is paid for each
         * injection.
         */
        private ConnectionApi connectionApi() {
            return ProvideConnectionApiFactory.provide(sdkModule, getGeoLocationUseCase(), getCountriesUseCase(), getCitiesUseCase(), getServersUseCase(), updateServersUseCase(), disconnectUseCase(), observeVpnStateUseCase(), observeConnectionUseCase(), connectUseCase(), reconnectUseCase(), switchServerUseCase(), vpnSettingsUseCase(), findServerUseCase(), getProtocolsUseCase(), multihopConnectUseCase(), multihopReconnectUseCase());
        }

        /**
         * The id generator is fetched inline from gatewayModule and has no accessor of its own.
         */
        private DeviceIdResolver deviceIdResolver() {
            return ProvideDeviceIdResolverFactory.provide(domainModule, deviceStore(), ProvideIdGeneratorFactory.provide(gatewayModule));
        }

        /**
         * Combines the stored backend with the WireGuard endpoint, the main sdkEndpoint(),
         * configuration, serializer and context.
         */
        private VpnConnectionGateway vpnConnectionGateway() {
            return ProvideVpnConnectionGatewayFactory.provide(gatewayModule, vpnBackendProvider.get(), wireGuardEndpoint(), ProvideConfigurationFactory.provideConfiguration(sdkModule), serializerProvider.get(), sdkEndpoint(), ProvideContextFactory.provideContext(sdkModule));
        }

        /**
         * Used by the configuration, settings and refresh use cases, each of which builds its own
         * copy through this accessor.
         */
        private RefreshExternalConfigurationUseCase refreshExternalConfigurationUseCase() {
            return ProvideRefreshExternalConfigurationUseCaseFactory.provide(domainModule, externalConfigurationGateway(), settingsStore(), sessionStore(), tokenRefresher());
        }

        /**
         * Calls observeVpnServiceUseCase() plus a second, separately built connectionApi().
         */
        private StatusApi statusApi() {
            return ProvideStatusApiFactory.provide(sdkModule, observeVpnServiceUseCase(), connectionApi());
        }

        /**
         * Its sessionValidator() argument builds sessionStore(), accountStore() and
         * accountGateway() again, so each of these is built twice per tokenRefresher() call.
         * Nothing here calls tokenRefresher() back, and it must stay that way: with no caching, a
         * dependency back on it would recurse without end.
         */
        private TokenRefresher tokenRefresher() {
            return ProvideTokenRefresherFactory.provide(domainModule, sessionValidator(), sessionStore(), accountStore(), accountGateway(), settingsStore());
        }

        /**
         * The only endpoint accessor that also receives the serializer.
         */
        private WireGuardEndpoint wireGuardEndpoint() {
            return ProvideWireGuardEndpointFactory.provide(networkModule, ProvideConfigurationFactory.provideConfiguration(sdkModule), converterFactoryProvider.get(), okHttpClientProvider.get(), serializerProvider.get());
        }

        /**
         * Reads the stored latency checker and state source, and builds its own
         * vpnConnectionGateway() on top of the one its caller may already have built.
         */
        private VpnProfileBuilder vpnProfileBuilder() {
            return ProvideVpnProfileBuilderFactory.provide(domainModule, sessionStore(), accountStore(), latencyCheckerProvider.get(), selectedProtocolProvider(), vpnStateSourceProvider.get(), vpnConnectionGateway());
        }

        private SelectedProtocolProvider selectedProtocolProvider() {
            return ProvideSelectedProtocolProviderFactory.provide(domainModule, settingsStore());
        }

        /**
         * Depends on geoLocationGateway(), so selecting a server also brings in the geo-location
         * endpoints.
         */
        private ServerSelector serverSelector() {
            return ProvideServerSelectorFactory.provide(domainModule, geoLocationGateway(), serversStore(), sessionStore(), latencyCheckerProvider.get());
        }

        /**
         * Gets its own tokenRefresher(), which is separate from any tokenRefresher() passed
         * alongside it to the same use case.
         */
        private AccountStatusChecker accountStatusChecker() {
            return ProvideAccountStatusCheckerFactory.provide(domainModule, accountGateway(), sessionStore(), tokenRefresher());
        }

        private ServerFinder serverFinder() {
            return ProvideServerFinderFactory.provide(domainModule, serversStore());
        }

        /**
         * Built on the main sdkEndpoint() only, without a compatibility endpoint.
         */
        private ExternalConfigurationGateway externalConfigurationGateway() {
            return ProvideExternalConfigurationGatewayFactory.provide(gatewayModule, sdkEndpoint(), ProvideConfigurationFactory.provideConfiguration(sdkModule), serializerProvider.get());
        }

        /**
         * Each entry method modifies its argument in place and ignores the instance the helper
         * returns.
         */
        @Override
        public void injectAlwaysOnService(AlwaysOnService alwaysOnService) {
            injectAlwaysOnServiceMembers(alwaysOnService);
        }

        @Override
        public void injectVpnMonitorService(VpnMonitorService vpnMonitorService) {
            injectVpnMonitorServiceMembers(vpnMonitorService);
        }

        @Override
        public void injectVpnCallback(VpnSdk vpnSdk) {
            injectVpnSdkMembers(vpnSdk);
        }
    }
}
