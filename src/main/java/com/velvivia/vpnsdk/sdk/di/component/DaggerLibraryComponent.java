/*
 * Wires the SDK's object graph: a Builder collects six module instances, and LibraryComponentImpl
 * uses them to give VpnSdk, AlwaysOnService and VpnMonitorService their VpnAccount, VpnConnection
 * and configuration through member injection. Each inject call works top-down, calling private
 * helper methods that ask the modules for interactors, repositories, gateways, Retrofit endpoints
 * and DataStores. Seven providers wrapped in DoubleCheck memoize their value for the life of one
 * component, so Moshi, the converter, the OkHttpClient, the IVpnApi, the connection-info
 * repository, the VPN state gateway and the SDK configuration gateway are shared by every object
 * that receives them. Everything else is requested from its module again on each helper call. A
 * component must come from builder() with a LibraryModule set before any inject method can be
 * used.
 */
package com.velvivia.vpnsdk.sdk.di.component;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.cyvano.vpn.module.common.api.IVpnApi;
import com.squareup.moshi.Moshi;
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithIKEv2Contract;
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithOpenVpnContract;
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithWireGuardContract;
import com.velvivia.vpnsdk.application.interactor.connection.DisconnectFromVpnContract;
import com.velvivia.vpnsdk.application.interactor.connection.GetConnectionInfoContract;
import com.velvivia.vpnsdk.application.interactor.geolocation.GetGeoLocationInteractorContract;
import com.velvivia.vpnsdk.application.interactor.login.LoginInteractorContract;
import com.velvivia.vpnsdk.application.interactor.login.LogoutInteractorContract;
import com.velvivia.vpnsdk.application.interactor.login.RefreshTokenInteractorContract;
import com.velvivia.vpnsdk.application.interactor.protocols.GetIkev2InfoInteractorContract;
import com.velvivia.vpnsdk.application.interactor.protocols.GetOpenVpnInfoInteractorContract;
import com.velvivia.vpnsdk.application.interactor.protocols.GetWireGuardInfoInteractorContract;
import com.velvivia.vpnsdk.application.interactor.protocols.UpdateProtocolsInfoInteractorContract;
import com.velvivia.vpnsdk.application.interactor.server.FindCitiesContract;
import com.velvivia.vpnsdk.application.interactor.server.FindCountriesContract;
import com.velvivia.vpnsdk.application.interactor.server.FindServersContract;
import com.velvivia.vpnsdk.application.interactor.server.UpdateServersContract;
import com.velvivia.vpnsdk.application.interactor.state.ObserveVpnStateContract;
import com.velvivia.vpnsdk.application.interactor.user.CreateAccountContract;
import com.velvivia.vpnsdk.application.interactor.user.GetUserAccountInteractorContract;
import com.velvivia.vpnsdk.application.interactor.user.GetUserSessionContract;
import com.velvivia.vpnsdk.application.interactor.user.ImportLegacyUserDataContract;
import com.velvivia.vpnsdk.compatibility.gateway.CompabilitySdkEndpoint;
import com.velvivia.vpnsdk.data.ActiveUserSessionProto;
import com.velvivia.vpnsdk.data.DeviceUniqueIdProto;
import com.velvivia.vpnsdk.data.ServerProtocolsProto;
import com.velvivia.vpnsdk.data.ServersProto;
import com.velvivia.vpnsdk.data.UserCredentialsProto;
import com.velvivia.vpnsdk.data.VpnProtocolsInfoProto;
import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.GeoLocationEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint;
import com.velvivia.vpnsdk.domain.connection.SetupVpnDomainContract;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import com.velvivia.vpnsdk.domain.gateway.ExternalVpnStateGateway;
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway;
import com.velvivia.vpnsdk.domain.gateway.ProtocolsGateway;
import com.velvivia.vpnsdk.domain.gateway.SdkConfigurationGateway;
import com.velvivia.vpnsdk.domain.gateway.ServersGateway;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;
import com.velvivia.vpnsdk.domain.interactor.GetDeviceUniqueIdDomainContract;
import com.velvivia.vpnsdk.domain.interactor.LoginDomainContract;
import com.velvivia.vpnsdk.domain.interactor.ObtainBestServerDomainContract;
import com.velvivia.vpnsdk.domain.interactor.RefreshTokenDomainContract;
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository;
import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository;
import com.velvivia.vpnsdk.domain.repository.DeviceUniqueIdRepository;
import com.velvivia.vpnsdk.domain.repository.LocationsRepository;
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository;
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository;
import com.velvivia.vpnsdk.sdk.di.module.DataStoreModule;
import com.velvivia.vpnsdk.sdk.di.module.DataStoreModule_ProvidesActiveUserSessionStoreFactory;
import com.velvivia.vpnsdk.sdk.di.module.DataStoreModule_ProvidesDeviceUniqueIdStoreFactory;
import com.velvivia.vpnsdk.sdk.di.module.DataStoreModule_ProvidesServerProtocolsStoreFactory;
import com.velvivia.vpnsdk.sdk.di.module.DataStoreModule_ProvidesServersStoreFactory;
import com.velvivia.vpnsdk.sdk.di.module.DataStoreModule_ProvidesUserCredentialsStoreFactory;
import com.velvivia.vpnsdk.sdk.di.module.DataStoreModule_ProvidesVpnProtocolsInfoStoreFactory;
import com.velvivia.vpnsdk.sdk.di.module.GatewayModule;
import com.velvivia.vpnsdk.sdk.di.module.GatewayModule_ProvidesAccountGatewayFactory;
import com.velvivia.vpnsdk.sdk.di.module.GatewayModule_ProvidesGeoLocationGatewayFactory;
import com.velvivia.vpnsdk.sdk.di.module.GatewayModule_ProvidesProtocolsGatewayFactory;
import com.velvivia.vpnsdk.sdk.di.module.GatewayModule_ProvidesSdkConfigurationGatewayFactory;
import com.velvivia.vpnsdk.sdk.di.module.GatewayModule_ProvidesServersGatewayFactory;
import com.velvivia.vpnsdk.sdk.di.module.GatewayModule_ProvidesUuidGeneratorGatewayFactory;
import com.velvivia.vpnsdk.sdk.di.module.GatewayModule_ProvidesVpnConnectionGatewayFactory;
import com.velvivia.vpnsdk.sdk.di.module.GatewayModule_ProvidesVpnStateGatewayFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesConnectWithIKEv2InteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesConnectWithOpenVpnInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesConnectWithWireGuardInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesCreateAccountInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesDisconnectFromVpnInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesFindCitiesInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesFindCountriesInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesFindServersInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesGeoLocationInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesGetConnectionInfoInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesGetDeviceUniqueIdDomainInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesGetIkev2InfoInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesGetOpenVpnInfoInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesGetUserAccountInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesGetUserSessionInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesGetWireGuardInfoInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesImportLegacyUserDataInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesLoginDomainInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesLoginInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesLogoutInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesObserveVpnStateInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesObtainBestServerDomainInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesRefreshTokenDomainInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesRefreshTokenInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesSetupVpnDomainInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesUpdateProtocolsInfoInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule_ProvidesUpdateServersInteractorFactory;
import com.velvivia.vpnsdk.sdk.di.module.LibraryModule;
import com.velvivia.vpnsdk.sdk.di.module.LibraryModule_ProvidesApplicationFactory;
import com.velvivia.vpnsdk.sdk.di.module.LibraryModule_ProvidesSdkConfigurationFactory;
import com.velvivia.vpnsdk.sdk.di.module.LibraryModule_ProvidesVpnAccountFactory;
import com.velvivia.vpnsdk.sdk.di.module.LibraryModule_ProvidesVpnConnectionFactory;
import com.velvivia.vpnsdk.sdk.di.module.LibraryModule_ProvidesVpnModuleFactory;
import com.velvivia.vpnsdk.sdk.di.module.RepositoryModule;
import com.velvivia.vpnsdk.sdk.di.module.RepositoryModule_ProvidesConnectionInfoRepositoryFactory;
import com.velvivia.vpnsdk.sdk.di.module.RepositoryModule_ProvidesDeviceUniqueIdRepositoryFactory;
import com.velvivia.vpnsdk.sdk.di.module.RepositoryModule_ProvidesLegacyUserCredentialsRepositoryFactory;
import com.velvivia.vpnsdk.sdk.di.module.RepositoryModule_ProvidesProtocolsInfoRepositoryFactory;
import com.velvivia.vpnsdk.sdk.di.module.RepositoryModule_ProvidesServersLocationRepositoryFactory;
import com.velvivia.vpnsdk.sdk.di.module.RepositoryModule_ProvidesUserCredentialsRepositoryFactory;
import com.velvivia.vpnsdk.sdk.di.module.RepositoryModule_ProvidesUserSessionRepositoryFactory;
import com.velvivia.vpnsdk.sdk.di.module.RetrofitModule;
import com.velvivia.vpnsdk.sdk.di.module.RetrofitModule_ProvidesBaseOkHttpClientHeadersFactory;
import com.velvivia.vpnsdk.sdk.di.module.RetrofitModule_ProvidesCompabilitySdkEndpointFactory;
import com.velvivia.vpnsdk.sdk.di.module.RetrofitModule_ProvidesCreateAccountEndpointFactory;
import com.velvivia.vpnsdk.sdk.di.module.RetrofitModule_ProvidesGeoLocationEndpointFactory;
import com.velvivia.vpnsdk.sdk.di.module.RetrofitModule_ProvidesHttLoggerInterceptorFactory;
import com.velvivia.vpnsdk.sdk.di.module.RetrofitModule_ProvidesMoshiConverterFactory;
import com.velvivia.vpnsdk.sdk.di.module.RetrofitModule_ProvidesMoshiFactory;
import com.velvivia.vpnsdk.sdk.di.module.RetrofitModule_ProvidesSdkEndpointFactory;
import com.velvivia.vpnsdk.sdk.di.module.RetrofitModule_ProvidesWireGuardEndpointFactory;
import com.velvivia.vpnsdk.sdk.AlwaysOnService;
import com.velvivia.vpnsdk.sdk.AlwaysOnService_MembersInjector;
import com.velvivia.vpnsdk.sdk.VpnMonitorService;
import com.velvivia.vpnsdk.sdk.VpnMonitorService_MembersInjector;
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk;
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk_MembersInjector;
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount;
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection;
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Holds only static entry points; the private constructor below keeps it from being instantiated,
 * so all use goes through builder().
 */
@DaggerGenerated
public final class DaggerLibraryComponent {
  private DaggerLibraryComponent() {
  }

  /**
   * Returns a new Builder on each call, and builders share no state, so two builds give two
   * independent components, each with its own memoized Moshi, OkHttpClient, IVpnApi and other
   * single instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before build(). Each setter rejects null with a NullPointerException from
   * Preconditions.checkNotNull, replaces any module set earlier and returns this for chaining.
   */
  public static final class Builder {
    private LibraryModule libraryModule;

    private InteractorModule interactorModule;

    private RepositoryModule repositoryModule;

    private GatewayModule gatewayModule;

    private DataStoreModule dataStoreModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    /**
     * The one required module: it supplies the Application, SdkConfiguration and IVpnApi and
     * builds the top-level VpnAccount and VpnConnection, and it has no default in build().
     */
    public Builder libraryModule(LibraryModule libraryModule) {
      this.libraryModule = Preconditions.checkNotNull(libraryModule);
      return this;
    }

    /**
     * This and the four setters below are optional, since build() creates a no-argument instance
     * of any module left unset; a module only needs passing here to replace that default.
     */
    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder gatewayModule(GatewayModule gatewayModule) {
      this.gatewayModule = Preconditions.checkNotNull(gatewayModule);
      return this;
    }

    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Checks the required module, fills in defaults for the rest, then hands all six to the
     * component constructor.
     */
    public LibraryComponent build() {
      // Throws IllegalStateException naming LibraryModule if libraryModule() was never called,
      // because no LibraryModule can be made without its inputs.
      Preconditions.checkBuilderRequirement(libraryModule, LibraryModule.class);
      // The other five modules fall back to no-argument instances, so
      // builder().libraryModule(m).build() is already a complete setup.
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (gatewayModule == null) {
        this.gatewayModule = new GatewayModule();
      }
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // Arguments must follow the constructor's parameter order: library, interactor, repository,
      // gateway, datastore, retrofit. Gateway and datastore are the only adjacent pair whose order
      // differs from the field assignments.
      return new LibraryComponentImpl(libraryModule, interactorModule, repositoryModule, gatewayModule, dataStoreModule, retrofitModule);
    }
  }

  /**
   * Implements the three inject methods of LibraryComponent. The module fields are read by the
   * private helper methods on every call, while the provider fields hold the objects this
   * component creates once and then shares.
   */
  public static final class LibraryComponentImpl implements LibraryComponent {
    private final RetrofitModule retrofitModule;

    private final DataStoreModule dataStoreModule;

    private final GatewayModule gatewayModule;

    private final LibraryModule libraryModule;

    private final RepositoryModule repositoryModule;

    private final InteractorModule interactorModule;

    private final LibraryComponentImpl libraryComponentImpl = this;

    /**
     * Provider fields are set once in initialize and never reassigned. Those wrapped in
     * DoubleCheck create their value on the first get() and return that same object afterwards,
     * even when several threads ask at once.
     */
    private Provider<Moshi> moshiProvider;

    private Provider<MoshiConverterFactory> moshiConverterProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the library module's
     * providesSdkConfiguration again; the helpers below call that method directly instead.
     */
    private Provider<SdkConfiguration> sdkConfigurationProvider;

    /**
     * Unscoped, but its only consumer is the memoized OkHttpClient provider, so in practice the
     * interceptor is requested once per component.
     */
    private Provider<HttpLoggingInterceptor> httpLoggerInterceptorProvider;

    /**
     * One OkHttpClient per component: every Retrofit endpoint helper and geoLocationGateway
     * receive this same client along with the shared converter.
     */
    private Provider<OkHttpClient> baseOkHttpClientHeadersProvider;

    /**
     * One IVpnApi per component: the VPN state gateway and every VpnConnectionGateway built here
     * receive this same instance.
     */
    private Provider<IVpnApi> vpnModuleProvider;

    /**
     * Unscoped; vpnConnectionGateway and the state gateway read the Application through it, while
     * most helpers call providesApplication on the module directly, which is the same source.
     */
    private Provider<Application> applicationProvider;

    /**
     * One ConnectionInfoRepository per component: the three connect interactors, the disconnect
     * interactor and the connection-info interactor all receive this instance, so they work on one
     * repository object.
     */
    private Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider;

    /**
     * Shared by observeVpnStateInteractor and the WireGuard connect interactor, so both hold the
     * same ExternalVpnStateGateway.
     */
    private Provider<ExternalVpnStateGateway> vpnStateGatewayProvider;

    /**
     * Shared SdkConfigurationGateway; setupVpnDomainInteractor is its only consumer, and every
     * copy of that interactor gets this same gateway.
     */
    private Provider<SdkConfigurationGateway> sdkConfigurationGatewayProvider;

    private LibraryComponentImpl(LibraryModule libraryModuleParam,
        InteractorModule interactorModuleParam, RepositoryModule repositoryModuleParam,
        GatewayModule gatewayModuleParam, DataStoreModule dataStoreModuleParam,
        RetrofitModule retrofitModuleParam) {
      // Module fields are set here because the helper methods read these fields rather than the
      // constructor parameters once injection starts.
      this.libraryModule = libraryModuleParam;
      this.interactorModule = interactorModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.dataStoreModule = dataStoreModuleParam;
      this.gatewayModule = gatewayModuleParam;
      this.retrofitModule = retrofitModuleParam;
      initialize(libraryModuleParam, interactorModuleParam, repositoryModuleParam, gatewayModuleParam, dataStoreModuleParam, retrofitModuleParam);

    }

    /**
     * Builds the provider chain only: each factory's create call just wraps its arguments, so no
     * module method runs until a provider's get() is first called. Order matters, since each
     * provider must exist before a later provider captures it; moving a line up would pass a field
     * that is still null.
     */
    private void initialize(final LibraryModule libraryModuleParam,
        final InteractorModule interactorModuleParam,
        final RepositoryModule repositoryModuleParam, final GatewayModule gatewayModuleParam,
        final DataStoreModule dataStoreModuleParam, final RetrofitModule retrofitModuleParam) {
      // Moshi comes first because the converter provider on the next line is built around it;
      // accountGateway and vpnConnectionGateway also take this same Moshi directly.
      this.moshiProvider = DoubleCheck.provider(RetrofitModule_ProvidesMoshiFactory.create(retrofitModuleParam));
      this.moshiConverterProvider = DoubleCheck.provider(RetrofitModule_ProvidesMoshiConverterFactory.create(retrofitModuleParam, moshiProvider));
      this.sdkConfigurationProvider = LibraryModule_ProvidesSdkConfigurationFactory.create(libraryModuleParam);
      this.httpLoggerInterceptorProvider = RetrofitModule_ProvidesHttLoggerInterceptorFactory.create(retrofitModuleParam);
      // Created after the configuration and interceptor providers it captures, and memoized so
      // every endpoint shares one client.
      this.baseOkHttpClientHeadersProvider = DoubleCheck.provider(RetrofitModule_ProvidesBaseOkHttpClientHeadersFactory.create(retrofitModuleParam, sdkConfigurationProvider, httpLoggerInterceptorProvider));
      this.vpnModuleProvider = DoubleCheck.provider(LibraryModule_ProvidesVpnModuleFactory.create(libraryModuleParam));
      this.connectionInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesConnectionInfoRepositoryFactory.create(repositoryModuleParam));
      this.applicationProvider = LibraryModule_ProvidesApplicationFactory.create(libraryModuleParam);
      // Placed after vpnModuleProvider and applicationProvider, which it captures.
      this.vpnStateGatewayProvider = DoubleCheck.provider(GatewayModule_ProvidesVpnStateGatewayFactory.create(gatewayModuleParam, vpnModuleProvider, applicationProvider));
      this.sdkConfigurationGatewayProvider = DoubleCheck.provider(GatewayModule_ProvidesSdkConfigurationGatewayFactory.create(gatewayModuleParam, sdkConfigurationProvider));
    }

    @Override
    public void inject(VpnSdk vpnSdk) {
      // VpnSdk receives a VpnAccount and a VpnConnection, each assembled by a fresh walk through
      // the helper methods below.
      injectVpnSdk(vpnSdk);
    }

    /**
     * Values are built at the moment of injection; injecting the same VpnSdk again builds new
     * interactors and asks the module for a new account and connection, while the memoized
     * providers stay shared.
     */
    private VpnSdk injectVpnSdk(VpnSdk instance) {
      VpnSdk_MembersInjector.injectVpnAccount(instance, DaggerLibraryComponent.LibraryComponentImpl.this.vpnAccount());
      VpnSdk_MembersInjector.injectVpnConnection(instance, DaggerLibraryComponent.LibraryComponentImpl.this.vpnConnection());
      return instance;
    }

    @Override
    public void inject(AlwaysOnService alwaysOnService) {
      // AlwaysOnService only needs a VpnConnection.
      injectAlwaysOnService(alwaysOnService);
    }

    @Override
    public void inject(VpnMonitorService vpnMonitorService) {
      injectVpnMonitorService(vpnMonitorService);
    }

    /**
     * Calls vpnConnection() again rather than reusing the one given to VpnSdk, so the module is
     * asked once more for every interactor and for the VpnConnection itself; only the memoized
     * providers are certainly common to both.
     */
    private AlwaysOnService injectAlwaysOnService(AlwaysOnService instance) {
      AlwaysOnService_MembersInjector.injectVpnConnection(instance, DaggerLibraryComponent.LibraryComponentImpl.this.vpnConnection());
      return instance;
    }

    private VpnMonitorService injectVpnMonitorService(VpnMonitorService instance) {
      // Like AlwaysOnService, this gets its own VpnConnection built through vpnConnection().
      VpnMonitorService_MembersInjector.injectVpnConnection(instance, DaggerLibraryComponent.LibraryComponentImpl.this.vpnConnection());
      // Reads the SdkConfiguration straight from the library module, the same method
      // sdkConfigurationProvider wraps.
      VpnMonitorService_MembersInjector.injectSdkConfiguration(instance, LibraryModule_ProvidesSdkConfigurationFactory.providesSdkConfiguration(libraryModule));
      return instance;
    }

    /**
     * Combines the geolocation gateway with the locations repository; it is reached only through
     * setupVpnDomainInteractor.
     */
    private ObtainBestServerDomainContract.DomainInteractor obtainBestServerDomainInteractor() {
      return InteractorModule_ProvidesObtainBestServerDomainInteractorFactory.providesObtainBestServerDomainInteractor(interactorModule, geoLocationGateway(), locationsRepository());
    }

    /**
     * Takes the compatibility endpoint, the main SDK endpoint, the configuration and the
     * server-protocols DataStore; importLegacyUserDataInteractor and updateServersInteractor are
     * its two users.
     */
    private ServersGateway serversGateway() {
      return GatewayModule_ProvidesServersGatewayFactory.providesServersGateway(gatewayModule, compabilitySdkEndpoint(), LibraryModule_ProvidesSdkConfigurationFactory.providesSdkConfiguration(libraryModule), sdkEndpoint(), dataStoreOfServerProtocolsProto());
    }

    /**
     * Endpoint helpers ask RetrofitModule for an endpoint on each call, passing the configuration
     * plus the shared converter and OkHttpClient; the component keeps no reference to the result.
     */
    private CompabilitySdkEndpoint compabilitySdkEndpoint() {
      return RetrofitModule_ProvidesCompabilitySdkEndpointFactory.providesCompabilitySdkEndpoint(retrofitModule, LibraryModule_ProvidesSdkConfigurationFactory.providesSdkConfiguration(libraryModule), moshiConverterProvider.get(), baseOkHttpClientHeadersProvider.get());
    }

    /**
     * Used by serversGateway, accountGateway and protocolsGateway, so one VpnAccount build
     * requests it several times.
     */
    private SdkEndpoint sdkEndpoint() {
      return RetrofitModule_ProvidesSdkEndpointFactory.providesSdkEndpoint(retrofitModule, LibraryModule_ProvidesSdkConfigurationFactory.providesSdkConfiguration(libraryModule), moshiConverterProvider.get(), baseOkHttpClientHeadersProvider.get());
    }

    /**
     * DataStore helpers pass the Application from the library module and keep nothing, so whether
     * repositories share one store for a file depends on what DataStoreModule returns.
     */
    private DataStore<ServerProtocolsProto> dataStoreOfServerProtocolsProto() {
      return DataStoreModule_ProvidesServerProtocolsStoreFactory.providesServerProtocolsStore(dataStoreModule, LibraryModule_ProvidesApplicationFactory.providesApplication(libraryModule));
    }

    private GetWireGuardInfoInteractorContract.Interactor getWireGuardInfoInteractor() {
      // The WireGuard, OpenVPN and IKEv2 info readers each get their own protocolInfoRepository()
      // call.
      return InteractorModule_ProvidesGetWireGuardInfoInteractorFactory.providesGetWireGuardInfoInteractor(interactorModule, protocolInfoRepository());
    }

    /**
     * Backed by the VpnProtocolsInfoProto store and used by the three info readers,
     * updateProtocolsInfoInteractor, importLegacyUserDataInteractor and the OpenVPN and IKEv2
     * connect interactors, but not by the WireGuard connect interactor.
     */
    private ProtocolInfoRepository protocolInfoRepository() {
      return RepositoryModule_ProvidesProtocolsInfoRepositoryFactory.providesProtocolsInfoRepository(repositoryModule, dataStoreOfVpnProtocolsInfoProto());
    }

    private DataStore<VpnProtocolsInfoProto> dataStoreOfVpnProtocolsInfoProto() {
      return DataStoreModule_ProvidesVpnProtocolsInfoStoreFactory.providesVpnProtocolsInfoStore(dataStoreModule, LibraryModule_ProvidesApplicationFactory.providesApplication(libraryModule));
    }

    /**
     * Prepares a connection from the best server, the active session, stored credentials and the
     * shared configuration gateway; each of the three connect interactors calls this separately,
     * so one vpnConnection() builds three of these chains.
     */
    private SetupVpnDomainContract.DomainInteractor setupVpnDomainInteractor() {
      return InteractorModule_ProvidesSetupVpnDomainInteractorFactory.providesSetupVpnDomainInteractor(interactorModule, obtainBestServerDomainInteractor(), activeUserSessionRepository(), userCredentialsRepository(), sdkConfigurationGatewayProvider.get());
    }

    private ActiveUserSessionRepository activeUserSessionRepository() {
      // The session repository receives both its DataStore and the Application.
      return RepositoryModule_ProvidesUserSessionRepositoryFactory.providesUserSessionRepository(repositoryModule, dataStoreOfActiveUserSessionProto(), LibraryModule_ProvidesApplicationFactory.providesApplication(libraryModule));
    }

    private DataStore<ActiveUserSessionProto> dataStoreOfActiveUserSessionProto() {
      return DataStoreModule_ProvidesActiveUserSessionStoreFactory.providesActiveUserSessionStore(dataStoreModule, LibraryModule_ProvidesApplicationFactory.providesApplication(libraryModule));
    }

    private UserCredentialsRepository userCredentialsRepository() {
      // DataStore-backed credentials repository; namedUserCredentialsRepository returns the same
      // type from a different module method, so the two are told apart only by which helper is
      // called.
      return RepositoryModule_ProvidesUserCredentialsRepositoryFactory.providesUserCredentialsRepository(repositoryModule, LibraryModule_ProvidesApplicationFactory.providesApplication(libraryModule), dataStoreOfUserCredentialsProto());
    }

    private DataStore<UserCredentialsProto> dataStoreOfUserCredentialsProto() {
      return DataStoreModule_ProvidesUserCredentialsStoreFactory.providesUserCredentialsStore(dataStoreModule, LibraryModule_ProvidesApplicationFactory.providesApplication(libraryModule));
    }

    /**
     * Receives the shared OkHttpClient directly as well as a Retrofit geolocation endpoint built
     * on that client.
     */
    private GeoLocationGateway geoLocationGateway() {
      return GatewayModule_ProvidesGeoLocationGatewayFactory.providesGeoLocationGateway(gatewayModule, geoLocationEndpoint(), LibraryModule_ProvidesSdkConfigurationFactory.providesSdkConfiguration(libraryModule), baseOkHttpClientHeadersProvider.get());
    }

    private GeoLocationEndpoint geoLocationEndpoint() {
      return RetrofitModule_ProvidesGeoLocationEndpointFactory.providesGeoLocationEndpoint(retrofitModule, LibraryModule_ProvidesSdkConfigurationFactory.providesSdkConfiguration(libraryModule), moshiConverterProvider.get(), baseOkHttpClientHeadersProvider.get());
    }

    private LocationsRepository locationsRepository() {
      // One repository over the ServersProto store serves server, city and country lookups, server
      // updates, best-server selection and legacy import.
      return RepositoryModule_ProvidesServersLocationRepositoryFactory.providesServersLocationRepository(repositoryModule, dataStoreOfServersProto());
    }

    private DataStore<ServersProto> dataStoreOfServersProto() {
      return DataStoreModule_ProvidesServersStoreFactory.providesServersStore(dataStoreModule, LibraryModule_ProvidesApplicationFactory.providesApplication(libraryModule));
    }

    private GetIkev2InfoInteractorContract.Interactor getIkev2InfoInteractor() {
      return InteractorModule_ProvidesGetIkev2InfoInteractorFactory.providesGetIkev2InfoInteractor(interactorModule, protocolInfoRepository());
    }

    private GetConnectionInfoContract.Interactor getConnectionInfoInteractor() {
      return InteractorModule_ProvidesGetConnectionInfoInteractorFactory.providesGetConnectionInfoInteractor(interactorModule, connectionInfoRepositoryProvider.get());
    }

    private GetUserSessionContract.Interactor getUserSessionInteractor() {
      return InteractorModule_ProvidesGetUserSessionInteractorFactory.providesGetUserSessionInteractor(interactorModule, activeUserSessionRepository());
    }

    private LoginInteractorContract.Interactor loginInteractor() {
      // Wraps the domain-level login interactor built just below.
      return InteractorModule_ProvidesLoginInteractorFactory.providesLoginInteractor(interactorModule, loginDomainInteractor());
    }

    private LoginDomainContract.DomainInteractor loginDomainInteractor() {
      // Login takes the credentials and session repositories, the account gateway and the
      // device-id interactor; refreshTokenDomainInteractor and importLegacyUserDataInteractor each
      // build their own copy of this chain.
      return InteractorModule_ProvidesLoginDomainInteractorFactory.providesLoginDomainInteractor(interactorModule, userCredentialsRepository(), activeUserSessionRepository(), accountGateway(), deviceUniqueIdDomainInteractor());
    }

    private AccountGateway accountGateway() {
      // Takes two endpoints plus the shared Moshi directly, with the configuration and Application
      // from the library module.
      return GatewayModule_ProvidesAccountGatewayFactory.providesAccountGateway(gatewayModule, sdkEndpoint(), createAccountEndpoint(), LibraryModule_ProvidesSdkConfigurationFactory.providesSdkConfiguration(libraryModule), moshiProvider.get(), LibraryModule_ProvidesApplicationFactory.providesApplication(libraryModule));
    }

    private CreateAccountEndpoint createAccountEndpoint() {
      return RetrofitModule_ProvidesCreateAccountEndpointFactory.providesCreateAccountEndpoint(retrofitModule, LibraryModule_ProvidesSdkConfigurationFactory.providesSdkConfiguration(libraryModule), moshiConverterProvider.get(), baseOkHttpClientHeadersProvider.get());
    }

    private GetDeviceUniqueIdDomainContract.DomainInteractor deviceUniqueIdDomainInteractor() {
      // Device id comes from its repository together with a UUID generator gateway made fresh from
      // GatewayModule on each call; login, account creation and the WireGuard connect interactor
      // each get their own instance.
      return InteractorModule_ProvidesGetDeviceUniqueIdDomainInteractorFactory.providesGetDeviceUniqueIdDomainInteractor(interactorModule, deviceUniqueIdRepository(), GatewayModule_ProvidesUuidGeneratorGatewayFactory.providesUuidGeneratorGateway(gatewayModule));
    }

    private DeviceUniqueIdRepository deviceUniqueIdRepository() {
      return RepositoryModule_ProvidesDeviceUniqueIdRepositoryFactory.providesDeviceUniqueIdRepository(repositoryModule, dataStoreOfDeviceUniqueIdProto());
    }

    private DataStore<DeviceUniqueIdProto> dataStoreOfDeviceUniqueIdProto() {
      return DataStoreModule_ProvidesDeviceUniqueIdStoreFactory.providesDeviceUniqueIdStore(dataStoreModule, LibraryModule_ProvidesApplicationFactory.providesApplication(libraryModule));
    }

    private LogoutInteractorContract.Interactor logoutInteractor() {
      // Logout receives the credentials, session and device-id repositories and the account
      // gateway, each built anew for this call.
      return InteractorModule_ProvidesLogoutInteractorFactory.providesLogoutInteractor(interactorModule, userCredentialsRepository(), activeUserSessionRepository(), deviceUniqueIdRepository(), accountGateway());
    }

    private RefreshTokenInteractorContract.Interactor refreshTokenInteractor() {
      // Wraps the domain-level refresh interactor below.
      return InteractorModule_ProvidesRefreshTokenInteractorFactory.providesRefreshTokenInteractor(interactorModule, refreshTokenDomainInteractor());
    }

    private RefreshTokenDomainContract.DomainInteractor refreshTokenDomainInteractor() {
      // Takes a full login domain chain as one input; updateServersInteractor and
      // updateProtocolsInfoInteractor depend on this too, so each of them pulls in its own login
      // chain and account gateway.
      return InteractorModule_ProvidesRefreshTokenDomainInteractorFactory.providesRefreshTokenDomainInteractor(interactorModule, loginDomainInteractor(), activeUserSessionRepository(), userCredentialsRepository(), accountGateway());
    }

    private GetUserAccountInteractorContract.Interactor getUserAccountInteractor() {
      // Reads the account only through the session repository.
      return InteractorModule_ProvidesGetUserAccountInteractorFactory.providesGetUserAccountInteractor(interactorModule, activeUserSessionRepository());
    }

    private ImportLegacyUserDataContract.Interactor importLegacyUserDataInteractor() {
      // Takes two UserCredentialsRepository arguments: the legacy one first and the
      // DataStore-backed one last. Because they share a type, swapping them would still compile
      // but give each role the wrong repository.
      return InteractorModule_ProvidesImportLegacyUserDataInteractorFactory.providesImportLegacyUserDataInteractor(interactorModule, namedUserCredentialsRepository(), activeUserSessionRepository(), serversGateway(), protocolsGateway(), protocolInfoRepository(), locationsRepository(), loginDomainInteractor(), userCredentialsRepository());
    }

    private UserCredentialsRepository namedUserCredentialsRepository() {
      // Legacy credentials repository built from the Application alone, with no DataStore.
      return RepositoryModule_ProvidesLegacyUserCredentialsRepositoryFactory.providesLegacyUserCredentialsRepository(repositoryModule, LibraryModule_ProvidesApplicationFactory.providesApplication(libraryModule));
    }

    private ProtocolsGateway protocolsGateway() {
      // Takes only the configuration and the main SDK endpoint; updateProtocolsInfoInteractor and
      // importLegacyUserDataInteractor use it.
      return GatewayModule_ProvidesProtocolsGatewayFactory.providesProtocolsGateway(gatewayModule, LibraryModule_ProvidesSdkConfigurationFactory.providesSdkConfiguration(libraryModule), sdkEndpoint());
    }

    private CreateAccountContract.Interactor createAccountInteractor() {
      // Account creation shares the account gateway and device-id chain types with login, but gets
      // its own instances.
      return InteractorModule_ProvidesCreateAccountInteractorFactory.providesCreateAccountInteractor(interactorModule, accountGateway(), deviceUniqueIdDomainInteractor());
    }

    private GetGeoLocationInteractorContract.Interactor geoLocationInteractor() {
      // Geolocation lookup for callers, separate from the copy used inside best-server selection.
      return InteractorModule_ProvidesGeoLocationInteractorFactory.providesGeoLocationInteractor(interactorModule, geoLocationGateway());
    }

    private FindServersContract.Interactor findServersInteractor() {
      // The three find interactors each get their own locationsRepository() call over the same
      // kind of store.
      return InteractorModule_ProvidesFindServersInteractorFactory.providesFindServersInteractor(interactorModule, locationsRepository());
    }

    private FindCitiesContract.Interactor findCitiesInteractor() {
      return InteractorModule_ProvidesFindCitiesInteractorFactory.providesFindCitiesInteractor(interactorModule, locationsRepository());
    }

    private FindCountriesContract.Interactor findCountriesInteractor() {
      return InteractorModule_ProvidesFindCountriesInteractorFactory.providesFindCountriesInteractor(interactorModule, locationsRepository());
    }

    private UpdateServersContract.Interactor updateServersInteractor() {
      // Combines the session repository, servers gateway, locations repository and a refresh
      // chain.
      return InteractorModule_ProvidesUpdateServersInteractorFactory.providesUpdateServersInteractor(interactorModule, activeUserSessionRepository(), serversGateway(), locationsRepository(), refreshTokenDomainInteractor());
    }

    private UpdateProtocolsInfoInteractorContract.Interactor updateProtocolsInfoInteractor() {
      // Same shape as the servers update, with the protocols gateway and the protocol-info
      // repository in place of servers and locations.
      return InteractorModule_ProvidesUpdateProtocolsInfoInteractorFactory.providesUpdateProtocolsInfoInteractor(interactorModule, activeUserSessionRepository(), protocolsGateway(), refreshTokenDomainInteractor(), protocolInfoRepository());
    }

    private GetOpenVpnInfoInteractorContract.Interactor getOpenVpnInfoInteractor() {
      return InteractorModule_ProvidesGetOpenVpnInfoInteractorFactory.providesGetOpenVpnInfoInteractor(interactorModule, protocolInfoRepository());
    }

    private DisconnectFromVpnContract.Interactor disconnectFromVpnInteractor() {
      // Disconnect uses a fresh VpnConnectionGateway but the shared ConnectionInfoRepository, the
      // same one the connect interactors receive.
      return InteractorModule_ProvidesDisconnectFromVpnInteractorFactory.providesDisconnectFromVpnInteractor(interactorModule, vpnConnectionGateway(), connectionInfoRepositoryProvider.get());
    }

    private VpnConnectionGateway vpnConnectionGateway() {
      // New gateway per call, but all copies share one IVpnApi and one Moshi. One vpnConnection()
      // call creates four of these: one for disconnect and one for each of the three connect
      // interactors.
      return GatewayModule_ProvidesVpnConnectionGatewayFactory.providesVpnConnectionGateway(gatewayModule, vpnModuleProvider.get(), wireGuardEndpoint(), LibraryModule_ProvidesSdkConfigurationFactory.providesSdkConfiguration(libraryModule), moshiProvider.get(), applicationProvider.get());
    }

    private WireGuardEndpoint wireGuardEndpoint() {
      // Used only by vpnConnectionGateway, so it is also requested four times per vpnConnection()
      // call.
      return RetrofitModule_ProvidesWireGuardEndpointFactory.providesWireGuardEndpoint(retrofitModule, LibraryModule_ProvidesSdkConfigurationFactory.providesSdkConfiguration(libraryModule), moshiConverterProvider.get(), baseOkHttpClientHeadersProvider.get());
    }

    private ObserveVpnStateContract.Interactor observeVpnStateInteractor() {
      // Observing state reads the same memoized gateway that the WireGuard connect interactor
      // receives.
      return InteractorModule_ProvidesObserveVpnStateInteractorFactory.providesObserveVpnStateInteractor(interactorModule, vpnStateGatewayProvider.get());
    }

    private ConnectWithWireGuardContract.Interactor connectWithWireGuardInteractor() {
      // WireGuard connect also takes the device-id interactor and the shared VPN state gateway but
      // no ProtocolInfoRepository, unlike the other two connect interactors.
      return InteractorModule_ProvidesConnectWithWireGuardInteractorFactory.providesConnectWithWireGuardInteractor(interactorModule, vpnConnectionGateway(), deviceUniqueIdDomainInteractor(), vpnStateGatewayProvider.get(), connectionInfoRepositoryProvider.get(), setupVpnDomainInteractor());
    }

    private ConnectWithOpenVpnContract.Interactor connectWithOpenVpnInteractor() {
      // OpenVPN and IKEv2 connect take the same four kinds of input: gateway, protocol info, setup
      // chain and the shared connection-info repository.
      return InteractorModule_ProvidesConnectWithOpenVpnInteractorFactory.providesConnectWithOpenVpnInteractor(interactorModule, vpnConnectionGateway(), protocolInfoRepository(), setupVpnDomainInteractor(), connectionInfoRepositoryProvider.get());
    }

    private ConnectWithIKEv2Contract.Interactor connectWithIKEv2Interactor() {
      return InteractorModule_ProvidesConnectWithIKEv2InteractorFactory.providesConnectWithIKEv2Interactor(interactorModule, vpnConnectionGateway(), protocolInfoRepository(), setupVpnDomainInteractor(), connectionInfoRepositoryProvider.get());
    }

    private VpnAccount vpnAccount() {
      // Assembles VpnAccount from seven interactors, each built for this call; argument order must
      // match providesVpnAccount's parameters, since a mismatch between two interactors of the
      // same type would compile unnoticed.
      return LibraryModule_ProvidesVpnAccountFactory.providesVpnAccount(libraryModule, loginInteractor(), logoutInteractor(), getUserSessionInteractor(), refreshTokenInteractor(), getUserAccountInteractor(), importLegacyUserDataInteractor(), createAccountInteractor());
    }

    private VpnConnection vpnConnection() {
      // Assembles VpnConnection from fifteen interactors in the order providesVpnConnection
      // declares them. Tracing one call: four VpnConnectionGateway and three setup chains are
      // built, while all fifteen interactors that reach the memoized providers share one IVpnApi,
      // OkHttpClient, ConnectionInfoRepository and VPN state gateway.
      return LibraryModule_ProvidesVpnConnectionFactory.providesVpnConnection(libraryModule, geoLocationInteractor(), findServersInteractor(), findCitiesInteractor(), findCountriesInteractor(), updateServersInteractor(), updateProtocolsInfoInteractor(), getWireGuardInfoInteractor(), getOpenVpnInfoInteractor(), getIkev2InfoInteractor(), disconnectFromVpnInteractor(), observeVpnStateInteractor(), getConnectionInfoInteractor(), connectWithWireGuardInteractor(), connectWithOpenVpnInteractor(), connectWithIKEv2Interactor());
    }
  }
}
