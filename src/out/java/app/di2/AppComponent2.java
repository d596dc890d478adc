/*
 * Builds and wires the object graph for the application, its services, receivers, workers, widgets
 * and activities. Builder collects an AppModule and fills in every other module with a default.
 * ComponentImpl then creates a chain of Provider fields in dependency order, and it also has
 * private methods that call module provide methods directly when injecting members.
 * ScopedComponentImpl, returned by getSubcomponent, reads those Provider fields through static
 * accessors to build presenter and view-model providers. ActivityInjectorImpl, returned by
 * createActivityComponent, injects activities and a fragment using both layers, so activity
 * injection needs the order build, getSubcomponent, createActivityComponent, then inject.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.common.collect.ImmutableMap;
import com.telvedex.TelveDexApplication;
import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.data.receivers.VpnConnectionReceiver;
import com.telvedex.app.presentation.features.autostartup.receiver.AutoStartupOnBootReceiver;
import com.telvedex.app.presentation.features.autostartup.service.AutoStartupService;
import com.telvedex.app.presentation.features.connect.MainActivity;
import com.telvedex.app.presentation.features.login.LoginActivity;
import com.telvedex.app.presentation.features.notification.NotificationWizardActivity;
import com.telvedex.app.presentation.features.pop.PopListActivity;
import com.telvedex.app.presentation.features.settings.SettingsActivity;
import com.telvedex.app.presentation.workers.EvneNoStrategyWorker;
import com.telvedex.app.presentation.workers.RefreshServersWorker;
import com.telvedex.ui.activities.SplashActivity;
import com.telvedex.widget.QuickSettingsTile;
import com.telvedex.widget.WidgetProviderSmall;
import com.telvedex.widget.service.ToggleConnectionService;

import java.util.Map;

import javax.inject.Provider;

import di.internal.DoubleCheck;
import di.internal.Preconditions;

import app.di3.AccountInteractorFactory;
import app.di3.AccountSessionFactory;
import modules.ActivityBridgeFactory;
import app.di3.ActivityBridgeModule;
import modules.ActivityFactory;
import app.di3.ActivityModule;
import app.di3.AnalyticsGatewayFactory;
import app.di3.AnalyticsInteractorFactory;
import app.di3.AnalyticsProviderFactory;
import modules.AnalyticsServiceFactory;
import app.di3.ApiClientFactory;
import app.di3.AppConfigFactory;
import modules.AppInfoFactory;
import app.di3.AppModule;
import app.di3.AppWidgetManagerFactory;
import app.di3.ApplicationFactory;
import app.di3.ApplicationModule;
import app.di3.ApplicationStorageFactory;
import modules.AutoConnectHandlerFactory;
import modules.AutoConnectInteractorFactory;
import modules.AutoStartupLauncherFactory;
import modules.AutoStartupSettingInteractorFactory;
import app.di3.BillingFactory;
import modules.BootHandlerFactory;
import modules.ConnectPresenterFactory;
import app.di3.ConnectToLocationFactory;
import app.di3.ConnectToVpnInteractorFactory;
import app.di3.ConnectionCountFactory;
import app.di3.ConnectionInteractorFactory;
import modules.ConnectionNotificationProviderFactory;
import app.di3.ConnectionRepositoryFactory;
import app.di3.ConnectionSessionFactory;
import app.di3.ConnectionSettingsFactory;
import modules.ConnectionStateInteractorFactory;
import app.di3.ConnectionStatusFactory;
import app.di3.ConnectionUseCaseFactory;
import app.di3.ConnectionUseCaseModule;
import modules.ConnectivityProviderFactory;
import modules.ContextFactory;
import app.di3.DataStoreFactory;
import app.di3.DataStoreModule;
import app.di3.DebugFlagFactory;
import app.di3.FeatureFlagFactory;
import app.di3.FeedbackConfigFactory;
import app.di3.GatewayModule;
import app.di3.GeoInfoInteractorFactory;
import app.di3.EvneNoStrategyGatewayFactory;
import modules.HostPingStrategyRunnerFactory;
import modules.HostPingStrategyUseCaseFactory;
import modules.HostPingerFactory;
import app.di3.LocationRepositoryFactory;
import app.di3.LoginGatewayFactory;
import modules.NavigatorFactory;
import modules.NetworkStateGatewayFactory;
import modules.NotificationChannelCreatorFactory;
import modules.NotificationConfigFactory;
import app.di3.NotificationManagerFactory;
import modules.PingConfigFactory;
import app.di3.PingStrategyFactory;
import app.di3.PopRepositoryFactory;
import app.di3.PopSearchFactory;
import app.di3.PopSearchGatewayFactory;
import app.di3.PopSearchUseCaseFactory;
import modules.PresenterModule;
import app.di3.ProfileRepositoryFactory;
import modules.RecommendedAppsFactory;
import modules.RecommendedAppsFilterFactory;
import app.di3.RecommendedAppsModule;
import modules.RefreshServersRunnerFactory;
import modules.RefreshServersUseCaseFactory;
import app.di3.RequestHandlerFactory;
import modules.ResourceProviderFactory;
import app.di3.ResourcesFactory;
import app.di3.ResourcesModule;
import app.di3.SchedulerProviderFactory;
import app.di3.ServerListFactory;
import app.di3.ServerModule;
import app.di3.ServerRefreshGatewayFactory;
import app.di3.ServerRepositoryFactory;
import app.di3.SettingsMapperFactory;
import modules.SettingsPresenterFactory;
import app.di3.SettingsRepositoryFactory;
import app.di3.StorageModule;
import app.di3.StringSettingFactory;
import app.di3.SuccessfulConnectionUseCaseFactory;
import modules.SupportAccountFactory;
import modules.SupportAnalyticsFactory;
import modules.SupportAppInfoFactory;
import modules.SupportCenterFactory;
import modules.SupportConfigFactory;
import modules.SupportConnectivityFactory;
import modules.SupportDeviceInfoFactory;
import modules.SupportLifecycleFactory;
import app.di3.SupportModule;
import modules.SupportOptionsFactory;
import modules.SupportStorageFactory;
import modules.SupportThemeFactory;
import modules.ToggleConnectionInteractorFactory;
import modules.ToggleConnectionPresenterFactory;
import app.di3.UseCaseModule;
import modules.VpnForegroundManagerFactory;
import app.di3.VpnGatewayFactory;
import app.di3.VpnNotificationFactory;
import app.di3.VpnSdkFactory;
import modules.VpnSdkServiceFactory;
import app.di3.VpnSessionFactory;
import app.di3.VpnStateFactory;
import app.di3.VpnStatusInteractorFactory;
import modules.WidgetViewModelFactory;
import app.di3.WorkManagerFactory;
import app.di3.WorkManagerGatewayFactory;
import modules.WorkerFactoryFactory;

import api.ApiClient;
import app.res.ApplicationInjector;
import appfilter.RecommendedAppsFilter;
import autostartup.AutoStartupLauncher;
import app.boot.AutoStartupServiceInjector;
import base.BasePresenterActivityInjector;
import base.BasePresenterFragmentInjector;
import app.startup.AutoStartupInjector;
import app.vpn.connect.ConnectPresenter;
import app.vpn.connect.MainActivityMembersInjector;
import connectivity.ConnectivityProvider;
import datasource.ConnectionCountRepository;
import datasource.RequestHandler;
import domain.AnalyticsProvider;
import domain.ProfileRepository;
import foreground.VpnForegroundManager;
import evneno.EvneNoStrategyRunner;
import interactor.AutoConnectInteractor;
import interactor.AutoStartupSettingInteractor;
import interactor.ConnectToVpnInteractor;
import interactor.ConnectionStateInteractor;
import interactor.ToggleConnectionInteractor;
import interactor.VpnStatusInteractor;
import app.login.di.LoginActivityMembersInjector;
import app.login.di.LoginViewModelFactory;
import app.navigation.Navigator;
import network.HostPinger;
import network.NetworkStateGateway;
import notification.ConnectionNotificationProvider;
import notification.NotificationChannelCreator;
import pinging.HostPingStrategyUseCase;
import pop.PopListActivityInjector;
import injection2.VpnConnectionReceiverInjector;
import recommendedapps.RecommendedApps;
import refresh.RefreshServersRunner;
import refreshing.RefreshServersUseCase;
import repository.LocationRepository;
import repository.SettingsRepository;
import resources.ResourceProvider;
import app.servers2.ServerListViewModel;
import app.servers2.ServerListViewModelFactory;
import splash.SplashActivityInjector;
import splash.SplashViewModelFactory;
import startup.AutoConnectHandler;
import startup.BootHandler;
import support.SupportAccount;
import support.SupportAnalytics;
import support.SupportAppInfo;
import support.SupportConnectivity;
import support.SupportDeviceInfo;
import support.SupportLifecycle;
import support.SupportStorage;
import supportcenter.SupportCenter;
import connection.ToggleConnectionPresenter;
import connection.ToggleConnectionServiceInjector;
import usecase.ConnectionUseCase;
import viewmodel.ViewModelFactory;
import vpnsdk.VpnSdk;
import app.vpnsettings.SettingsActivityInjector;
import vpnsettings.SettingsFragmentInjector;
import vpnsettings.SettingsPresenter;
import app.widget.QuickSettingsTileInjector;
import app.widget.WidgetProviderInjector;
import app.widget.WidgetProviderSmallInjector;
import app.widget.WidgetViewModel;
import presentation2.NotificationWizardActivityInjector;
import workers.HostPingStrategyWorkerInjector;
import workers.RefreshServersWorkerInjector;

/**
 * Holds only the static builder entry point; the working component is the private ComponentImpl
 * that Builder.build returns as an AppComponent.
 */
public abstract class AppComponent2 {

    /**
     * This is the only way to get a Builder, because its constructor is private; each call returns
     * a new builder with every module field still null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gathers modules for ComponentImpl. Only AppModule has a setter, so the other ten fields are
     * still null when build runs, and build fills each of them with a new default instance.
     */
    public static final class Builder {
        private AppModule appModule;
        private ApplicationModule applicationModule;
        private ConnectionUseCaseModule connectionUseCaseModule;
        private DataStoreModule dataStoreModule;
        private GatewayModule gatewayModule;
        private RecommendedAppsModule recommendedAppsModule;
        private ResourcesModule resourcesModule;
        private ServerModule serverModule;
        private StorageModule storageModule;
        private SupportModule supportModule;
        private UseCaseModule useCaseModule;

        /**
         * Rejects null at once through checkNotNull rather than waiting for build, and returns
         * this so the call can be chained straight into build; calling it twice keeps the second
         * module.
         */
        public Builder setAppModule(AppModule appModule) {
            this.appModule = (AppModule) Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * checkBuilderRequirement rejects a missing AppModule before any default module is
         * created. Each call makes a new ComponentImpl, so building twice gives two independent
         * graphs, each with its own DoubleCheck-wrapped providers and cached values.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            // Each null check below substitutes a module made with its no-argument constructor;
            // since no setter exists for these fields, all ten branches run on every build.
            if (this.supportModule == null) {
                this.supportModule = new SupportModule();
            }
            if (this.recommendedAppsModule == null) {
                this.recommendedAppsModule = new RecommendedAppsModule();
            }
            if (this.storageModule == null) {
                this.storageModule = new StorageModule();
            }
            if (this.gatewayModule == null) {
                this.gatewayModule = new GatewayModule();
            }
            if (this.useCaseModule == null) {
                this.useCaseModule = new UseCaseModule();
            }
            if (this.connectionUseCaseModule == null) {
                this.connectionUseCaseModule = new ConnectionUseCaseModule();
            }
            if (this.applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            if (this.resourcesModule == null) {
                this.resourcesModule = new ResourcesModule();
            }
            if (this.dataStoreModule == null) {
                this.dataStoreModule = new DataStoreModule();
            }
            if (this.serverModule == null) {
                this.serverModule = new ServerModule();
            }
            // Passes the modules in the constructor's own parameter order (app, support,
            // recommended apps, storage, gateway, use case, connection use case, application,
            // resources, data store, server), which differs from the field order above.
            return new ComponentImpl(this.appModule, this.supportModule, this.recommendedAppsModule, this.storageModule, this.gatewayModule, this.useCaseModule, this.connectionUseCaseModule, this.applicationModule, this.resourcesModule, this.dataStoreModule, this.serverModule);
        }

        /**
         * Private so that the static builder method is the only way to create a Builder.
         */
        private Builder() {
        }
    }

    /**
     * Root component. Its provider fields are set once in initialize and afterwards only read,
     * either by ScopedComponentImpl through the static accessors or when passed to other
     * factories. The private injectX methods instead assemble their objects through private
     * builder methods on each call. Only the DoubleCheck-wrapped providers such as VpnSdk,
     * Context, Application and the data store hand back one cached value.
     */
    private static final class ComponentImpl implements AppComponent {
        /**
         * Every Provider field is assigned in initialize, and a read before initialize finishes
         * sees null. The ones wrapped with DoubleCheck.provider there are the scoped ones; the
         * rest hold the bare factory object, so each get goes back to that factory.
         */
        private Provider contextProvider;
        private Provider applicationProvider;
        private Provider notificationConfigProvider;
        private Provider notificationManagerProvider;
        private Provider vpnNotificationProvider;
        private Provider vpnSdkProvider;
        private Provider connectivityProviderProvider;
        private Provider vpnConnectionGatewayProvider;
        private Provider locationRepositoryProvider;
        private Provider vpnStatusInteractorProvider;
        private Provider vpnForegroundManagerProvider;
        private Provider widgetViewModelProvider;
        private Provider workManagerProvider;
        private Provider vpnSdkServiceProvider;
        private Provider profileRepositoryProvider;
        private Provider feedbackConfigProvider;
        private Provider requestHandlerProvider;
        private Provider settingsRepositoryProvider;
        private Provider dataStoreProvider;
        private Provider connectionCountRepositoryProvider;
        private Provider analyticsServiceProvider;
        private Provider analyticsProviderProvider;
        private Provider connectionUseCaseProvider;
        private Provider connectToVpnInteractorProvider;
        private Provider workerFactoryProvider;
        private Provider schedulerProviderProvider;
        private Provider connectionStateInteractorProvider;
        private Provider geoInfoInteractorProvider;
        private Provider successfulConnectionUseCaseProvider;
        private Provider popSearchGatewayProvider;
        private Provider featureFlagProvider;
        private Provider stringSettingProvider;
        private Provider connectionSessionProvider;
        private Provider connectionSettingsProvider;
        private Provider connectionRepositoryProvider;
        private Provider analyticsGatewayProvider;
        private Provider analyticsInteractorProvider;
        private Provider debugFlagProvider;
        private Provider settingsMapperProvider;
        private Provider apiClientProvider;
        private Provider connectionInteractorProvider;
        private Provider appConfigProvider;
        private Provider workManagerGatewayProvider;
        private Provider accountInteractorProvider;
        private Provider popSearchUseCaseProvider;
        private Provider connectToLocationProvider;
        private Provider connectionStatusProvider;
        private Provider popSearchProvider;
        private Provider popRepositoryProvider;
        private Provider serverRepositoryProvider;
        private Provider loginGatewayProvider;
        private Provider evneNoStrategyGatewayProvider;
        private Provider serverRefreshGatewayProvider;
        private Provider pingStrategyProvider;
        private Provider vpnSessionProvider;
        private Provider applicationStorageProvider;
        private Provider serverListProvider;
        private Provider vpnStateProvider;
        private Provider billingProvider;
        private Provider accountSessionProvider;
        /**
         * Self-reference handed to ScopedComponentImpl by getSubcomponent.
         */
        private final ComponentImpl componentImpl = this;
        /**
         * Only nine modules are kept as fields. The data store and server modules are used only
         * while initialize builds providers, so no private method can reach them afterwards.
         */
        private final SupportModule supportModule;
        private final AppModule appModule;
        private final GatewayModule gatewayModule;
        private final ConnectionUseCaseModule connectionUseCaseModule;
        private final RecommendedAppsModule recommendedAppsModule;
        private final ResourcesModule resourcesModule;
        private final ApplicationModule applicationModule;
        private final UseCaseModule useCaseModule;
        private final StorageModule storageModule;

        /**
         * Stores the modules that the private builder methods need later, then runs initialize.
         * initialize reads its own parameters rather than these fields, so the field assignments
         * and the provider setup do not depend on each other.
         */
        private ComponentImpl(AppModule appModule, SupportModule supportModule, RecommendedAppsModule recommendedAppsModule, StorageModule storageModule, GatewayModule gatewayModule, UseCaseModule useCaseModule, ConnectionUseCaseModule connectionUseCaseModule, ApplicationModule applicationModule, ResourcesModule resourcesModule, DataStoreModule dataStoreModule, ServerModule serverModule) {
            this.supportModule = supportModule;
            this.appModule = appModule;
            this.gatewayModule = gatewayModule;
            this.connectionUseCaseModule = connectionUseCaseModule;
            this.recommendedAppsModule = recommendedAppsModule;
            this.resourcesModule = resourcesModule;
            this.applicationModule = applicationModule;
            this.useCaseModule = useCaseModule;
            this.storageModule = storageModule;
            initialize(appModule, supportModule, recommendedAppsModule, storageModule, gatewayModule, useCaseModule, connectionUseCaseModule, applicationModule, resourcesModule, dataStoreModule, serverModule);
        }

        /**
         * Creates each Provider so that it is assigned before it is passed to another factory.
         * Passing a field that is not yet assigned would hand null to that factory, so moving a
         * line above the one that sets its inputs breaks the graph. Several lines assign a field
         * inside another call's arguments, and some cast the value just stored back to its factory
         * type in a local; that local is the same object as the field.
         */
        private void initialize(AppModule appModule, SupportModule supportModule, RecommendedAppsModule recommendedAppsModule, StorageModule storageModule, GatewayModule gatewayModule, UseCaseModule useCaseModule, ConnectionUseCaseModule connectionUseCaseModule, ApplicationModule applicationModule, ResourcesModule resourcesModule, DataStoreModule dataStoreModule, ServerModule serverModule) {
            // Context and Application come from AppModule. They are wrapped in DoubleCheck, so
            // every later get on either provider returns one cached value for this component.
            this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
            this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(appModule));
            // Evaluated innermost first: notificationConfigProvider is assigned and passed to the
            // notification manager factory, that result feeds the VPN notification factory, and
            // that feeds the VpnSdk factory. Only the outer VpnSdk provider is
            // DoubleCheck-wrapped; the three notification providers are bare factories, and the
            // foreground manager line below reuses them.
            this.vpnSdkProvider = DoubleCheck.provider(VpnSdkFactory.create(appModule, this.vpnNotificationProvider = VpnNotificationFactory.create(appModule, this.notificationManagerProvider = NotificationManagerFactory.create(appModule, this.notificationConfigProvider = NotificationConfigFactory.create(appModule)))));
            // The cast only narrows the type of the value just stored in
            // connectivityProviderProvider. The local and the field are one factory object, which
            // is passed to the gateway factory on the next line.
            ConnectivityProviderFactory connectivityProviderFactory = (ConnectivityProviderFactory) (this.connectivityProviderProvider = ConnectivityProviderFactory.create(applicationModule, this.applicationProvider));
            // Not DoubleCheck-wrapped, unlike the VpnSdk it depends on. This field has to be set
            // before the status, connection use case, state, geo-info, interactor, location and
            // session factories below, because each of them takes it as input.
            this.vpnConnectionGatewayProvider = VpnGatewayFactory.create(gatewayModule, this.vpnSdkProvider, this.contextProvider, connectivityProviderFactory);
            LocationRepositoryFactory locationRepositoryFactory = (LocationRepositoryFactory) (this.locationRepositoryProvider = LocationRepositoryFactory.create(storageModule, this.applicationProvider));
            // Receives the location factory through the local from the line above. The local for
            // the status interactor then feeds the foreground manager on the next line.
            VpnStatusInteractorFactory vpnStatusInteractorFactory = (VpnStatusInteractorFactory) (this.vpnStatusInteractorProvider = VpnStatusInteractorFactory.create(connectionUseCaseModule, this.vpnConnectionGatewayProvider, locationRepositoryFactory));
            // Reuses the three notification providers assigned inside the VpnSdk statement, so
            // that statement has to stay above this one.
            this.vpnForegroundManagerProvider = DoubleCheck.provider(VpnForegroundManagerFactory.create(appModule, this.notificationConfigProvider, this.notificationManagerProvider, this.vpnNotificationProvider, vpnStatusInteractorFactory));
            this.widgetViewModelProvider = DoubleCheck.provider(WidgetViewModelFactory.create(appModule));
            this.workManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(appModule, this.applicationProvider));
            this.vpnSdkServiceProvider = DoubleCheck.provider(VpnSdkServiceFactory.create(appModule, this.vpnSdkProvider));
            // profileRepositoryProvider is read further down by the connection use case, API
            // client, account interactor, ping strategy and VPN state factories.
            this.profileRepositoryProvider = ProfileRepositoryFactory.create(gatewayModule, this.vpnSdkProvider);
            // Builds a three-step chain in one statement: feedbackConfigProvider from
            // RecommendedAppsModule, requestHandlerProvider from it, then
            // settingsRepositoryProvider from the request handler. None of the three is
            // DoubleCheck-wrapped.
            this.settingsRepositoryProvider = SettingsRepositoryFactory.create(storageModule, this.requestHandlerProvider = RequestHandlerFactory.create(appModule, this.feedbackConfigProvider = FeedbackConfigFactory.create(recommendedAppsModule)));
            // The data store provider is wrapped in DoubleCheck, assigned inline and handed to the
            // connection-count factory. The private connectionCountRepository method reads the
            // same cached data store.
            this.connectionCountRepositoryProvider = ConnectionCountFactory.create(storageModule, this.dataStoreProvider = DoubleCheck.provider(DataStoreFactory.create(dataStoreModule, this.applicationProvider)));
            // Assigns analyticsServiceProvider inline. It is used again for the analytics gateway
            // further down, so it must exist before that line.
            AnalyticsProviderFactory analyticsProviderFactory = (AnalyticsProviderFactory) (this.analyticsProviderProvider = AnalyticsProviderFactory.create(gatewayModule, this.analyticsServiceProvider = AnalyticsServiceFactory.create(appModule)));
            // The connection use case factory takes six inputs, all assigned above. Its provider
            // is then wrapped by the connect-to-VPN interactor factory, and that factory is kept
            // in a local for the worker factory on the next line.
            ConnectToVpnInteractorFactory connectToVpnInteractorFactory = (ConnectToVpnInteractorFactory) (this.connectToVpnInteractorProvider = ConnectToVpnInteractorFactory.create(connectionUseCaseModule, this.connectionUseCaseProvider = ConnectionUseCaseFactory.create(useCaseModule, this.vpnConnectionGatewayProvider, this.profileRepositoryProvider, this.settingsRepositoryProvider, this.locationRepositoryProvider, this.connectionCountRepositoryProvider, analyticsProviderFactory)));
            // The worker factory is DoubleCheck-wrapped and depends on the VPN SDK service
            // provider and the connect-to-VPN interactor provider. The application receives it
            // only as a lazy handle.
            this.workerFactoryProvider = DoubleCheck.provider(WorkerFactoryFactory.create(appModule, this.vpnSdkServiceProvider, connectToVpnInteractorFactory));
            this.schedulerProviderProvider = SchedulerProviderFactory.create(appModule);
            this.connectionStateInteractorProvider = ConnectionStateInteractorFactory.create(connectionUseCaseModule, this.vpnConnectionGatewayProvider, this.analyticsProviderProvider);
            this.geoInfoInteractorProvider = GeoInfoInteractorFactory.create(connectionUseCaseModule, this.vpnConnectionGatewayProvider);
            this.successfulConnectionUseCaseProvider = SuccessfulConnectionUseCaseFactory.create(connectionUseCaseModule, this.connectionCountRepositoryProvider);
            this.popSearchGatewayProvider = PopSearchGatewayFactory.create(gatewayModule, this.vpnSdkProvider);
            this.featureFlagProvider = FeatureFlagFactory.create(appModule, this.applicationProvider);
            // The string-setting provider is used here only as the last input to the connection
            // session factory on the next line.
            StringSettingFactory stringSettingFactory = (StringSettingFactory) (this.stringSettingProvider = StringSettingFactory.create(appModule));
            this.connectionSessionProvider = ConnectionSessionFactory.create(connectionUseCaseModule, this.settingsRepositoryProvider, this.locationRepositoryProvider, this.popSearchGatewayProvider, this.featureFlagProvider, stringSettingFactory);
            this.connectionSettingsProvider = ConnectionSettingsFactory.create(connectionUseCaseModule, this.settingsRepositoryProvider);
            this.connectionRepositoryProvider = ConnectionRepositoryFactory.create(connectionUseCaseModule, this.locationRepositoryProvider);
            // Assigns analyticsGatewayProvider from the analytics service provider set earlier,
            // then passes it to the analytics interactor factory.
            this.analyticsInteractorProvider = AnalyticsInteractorFactory.create(connectionUseCaseModule, this.analyticsGatewayProvider = AnalyticsGatewayFactory.create(gatewayModule, this.analyticsServiceProvider));
            // DoubleCheck-wrapped, so every settings presenter built in ScopedComponentImpl reads
            // one cached debug flag for this component.
            this.debugFlagProvider = DoubleCheck.provider(DebugFlagFactory.create(appModule));
            this.settingsMapperProvider = SettingsMapperFactory.create(connectionUseCaseModule, this.settingsRepositoryProvider);
            this.apiClientProvider = ApiClientFactory.create(connectionUseCaseModule, this.profileRepositoryProvider);
            this.connectionInteractorProvider = ConnectionInteractorFactory.create(connectionUseCaseModule, this.vpnConnectionGatewayProvider, this.settingsRepositoryProvider);
            this.appConfigProvider = AppConfigFactory.create(appModule);
            // The local feeds the account interactor on the next line. The field, which is the
            // same object, is passed again to the ping strategy factory below.
            WorkManagerGatewayFactory workManagerGatewayFactory = (WorkManagerGatewayFactory) (this.workManagerGatewayProvider = WorkManagerGatewayFactory.create(gatewayModule, this.applicationProvider));
            this.accountInteractorProvider = AccountInteractorFactory.create(connectionUseCaseModule, this.profileRepositoryProvider, this.settingsRepositoryProvider, this.locationRepositoryProvider, this.appConfigProvider, workManagerGatewayFactory);
            this.popSearchUseCaseProvider = PopSearchUseCaseFactory.create(connectionUseCaseModule, this.popSearchGatewayProvider);
            this.connectToLocationProvider = ConnectToLocationFactory.create(connectionUseCaseModule, this.locationRepositoryProvider, this.vpnConnectionGatewayProvider);
            this.connectionStatusProvider = ConnectionStatusFactory.create(connectionUseCaseModule, this.vpnConnectionGatewayProvider, this.popSearchGatewayProvider);
            this.popSearchProvider = PopSearchFactory.create(connectionUseCaseModule, this.popSearchGatewayProvider);
            this.popRepositoryProvider = PopRepositoryFactory.create(connectionUseCaseModule, this.popSearchGatewayProvider);
            // The server repository depends on ServerModule alone; this is the only place that
            // module is used after the constructor hands it over.
            this.serverRepositoryProvider = ServerRepositoryFactory.create(serverModule);
            this.loginGatewayProvider = LoginGatewayFactory.create(gatewayModule, this.vpnSdkProvider);
            this.evneNoStrategyGatewayProvider = EvneNoStrategyGatewayFactory.create(gatewayModule, this.applicationProvider);
            ServerRefreshGatewayFactory serverRefreshGatewayFactory = (ServerRefreshGatewayFactory) (this.serverRefreshGatewayProvider = ServerRefreshGatewayFactory.create(gatewayModule, this.applicationProvider));
            // The ping strategy combines the profile repository with the EvneNo strategy, server
            // refresh and WorkManager gateways, so those three must be assigned first. The VPN
            // session and billing providers below both depend on it.
            PingStrategyFactory pingStrategyFactory = (PingStrategyFactory) (this.pingStrategyProvider = PingStrategyFactory.create(useCaseModule, this.profileRepositoryProvider, this.evneNoStrategyGatewayProvider, serverRefreshGatewayFactory, this.workManagerGatewayProvider));
            // Needs the server repository, login gateway and ping strategy, all assigned on the
            // lines just above.
            this.vpnSessionProvider = VpnSessionFactory.create(connectionUseCaseModule, this.serverRepositoryProvider, this.loginGatewayProvider, pingStrategyFactory, this.vpnConnectionGatewayProvider);
            // applicationStorageProvider is assigned inline, and only the server list factory
            // receives it.
            this.serverListProvider = ServerListFactory.create(connectionUseCaseModule, this.applicationStorageProvider = ApplicationStorageFactory.create(gatewayModule, this.applicationProvider));
            this.vpnStateProvider = VpnStateFactory.create(connectionUseCaseModule, this.profileRepositoryProvider);
            this.billingProvider = BillingFactory.create(connectionUseCaseModule, this.pingStrategyProvider);
            // These last providers, together with the VPN session and server list providers, exist
            // for the login and splash view models in ScopedComponentImpl.
            this.accountSessionProvider = AccountSessionFactory.create(connectionUseCaseModule, this.loginGatewayProvider);
        }

        /**
         * Fills the service's three members with objects assembled on this call. The notification
         * config is built straight from AppModule instead of through notificationConfigProvider,
         * and the auto-connect handler pulls in a whole auto-connect interactor chain.
         */
        private AutoStartupService injectAutoStartupService(AutoStartupService autoStartupService) {
            AutoStartupServiceInjector.injectAutoConnectHandler(autoStartupService, autoConnectHandler());
            AutoStartupServiceInjector.injectConnectionNotificationProvider(autoStartupService, connectionNotificationProvider());
            AutoStartupServiceInjector.injectNotificationConfig(autoStartupService, NotificationConfigFactory.provideNotificationConfig(this.appModule));
            return autoStartupService;
        }

        /**
         * Called once per application instance through inject(TelveDexApplication). The support
         * center, recommended apps and resource provider are built here each time. The foreground
         * manager, widget view model and WorkManager come from scoped providers.
         */
        private TelveDexApplication injectTelveDexApplication(TelveDexApplication telveDexApplication) {
            // supportCenter assembles eight support parts on this call, including an API client
            // built around a new profile repository.
            ApplicationInjector.injectSupportCenter(telveDexApplication, supportCenter());
            ApplicationInjector.injectSupportConfig(telveDexApplication, SupportConfigFactory.provideSupportConfig(this.supportModule));
            ApplicationInjector.injectSupportTheme(telveDexApplication, SupportThemeFactory.provideSupportTheme(this.supportModule));
            ApplicationInjector.injectRecommendedApps(telveDexApplication, recommendedApps());
            ApplicationInjector.injectVpnForegroundManager(telveDexApplication, (VpnForegroundManager) this.vpnForegroundManagerProvider.get());
            ApplicationInjector.injectWidgetViewModel(telveDexApplication, (WidgetViewModel) this.widgetViewModelProvider.get());
            ApplicationInjector.injectResourceProvider(telveDexApplication, resourceProvider());
            ApplicationInjector.injectWorkManager(telveDexApplication, (s4.a0_2) this.workManagerProvider.get());
            // The worker factory is passed as a lazy handle, so neither it nor its connect-to-VPN
            // interactor chain is built during this injection; that waits until the application
            // first asks for it.
            ApplicationInjector.injectWorkerFactory(telveDexApplication, DoubleCheck.lazy(this.workerFactoryProvider));
            return telveDexApplication;
        }

        /**
         * The presenter is assembled through toggleConnectionPresenter on this call rather than
         * taken from a cached provider. The notification provider is assembled the same way as for
         * AutoStartupService.
         */
        private ToggleConnectionService injectToggleConnectionService(ToggleConnectionService toggleConnectionService) {
            ToggleConnectionServiceInjector.injectConnectionNotificationProvider(toggleConnectionService, connectionNotificationProvider());
            ToggleConnectionServiceInjector.injectPresenter(toggleConnectionService, toggleConnectionPresenter());
            return toggleConnectionService;
        }

        /**
         * All three members come from the private builder methods. The receiver therefore gets a
         * connect-to-VPN interactor whose use case is assembled here, not the one behind
         * connectToVpnInteractorProvider.
         */
        private VpnConnectionReceiver injectVpnConnectionReceiver(VpnConnectionReceiver vpnConnectionReceiver) {
            VpnConnectionReceiverInjector.injectConnectionStateInteractor(vpnConnectionReceiver, connectionStateInteractor());
            VpnConnectionReceiverInjector.injectConnectToVpnInteractor(vpnConnectionReceiver, connectToVpnInteractor());
            VpnConnectionReceiverInjector.injectAnalyticsProvider(vpnConnectionReceiver, analyticsProvider());
            return vpnConnectionReceiver;
        }

        /**
         * Sets the status interactor and AppWidgetManager on a WidgetViewModel that already
         * exists. The instance held by widgetViewModelProvider, which the application and the
         * small widget receive, is created from AppModule alone.
         */
        private WidgetViewModel injectWidgetViewModel(WidgetViewModel widgetViewModel) {
            WidgetProviderInjector.injectVpnStatusInteractor(widgetViewModel, vpnStatusInteractor());
            WidgetProviderInjector.injectAppWidgetManager(widgetViewModel, AppWidgetManagerFactory.provideAppWidgetManager(this.appModule));
            return widgetViewModel;
        }

        /**
         * This and the other static Provider accessors hand initialize's fields to
         * ScopedComponentImpl. Each returns whatever the field holds, so a call made before
         * initialize completes would return null.
         */
        static Provider vpnSessionProvider(ComponentImpl componentImpl) {
            return componentImpl.vpnSessionProvider;
        }

        /**
         * Uses the cached Context, builds the filter again on each call, and only recommendedApps
         * calls it.
         */
        private RecommendedAppsFilter recommendedAppsFilter() {
            return RecommendedAppsFilterFactory.provideRecommendedAppsFilter(this.recommendedAppsModule, (Context) this.contextProvider.get());
        }

        static Provider accountSessionProvider(ComponentImpl componentImpl) {
            return componentImpl.accountSessionProvider;
        }

        /**
         * Resolves Resources through AppModule from the cached Context; resourceProvider is its
         * only caller.
         */
        private Resources resources() {
            return ResourcesFactory.provideResources(this.appModule, (Context) this.contextProvider.get());
        }

        static Provider serverListProvider(ComponentImpl componentImpl) {
            return componentImpl.serverListProvider;
        }

        /**
         * Builds the use case from six dependencies assembled on this call, not from
         * connectionUseCaseProvider. connectToVpnInteractor, autoConnectInteractor and
         * toggleConnectionInteractor each call this, so each runs the whole chain again.
         */
        private ConnectionUseCase connectionUseCase() {
            return ConnectionUseCaseFactory.provideConnectionUseCase(this.useCaseModule, vpnConnectionGateway(), profileRepository(), settingsRepository(), locationRepository(), connectionCountRepository(), analyticsProvider());
        }

        static Provider connectionStatusProvider(ComponentImpl componentImpl) {
            return componentImpl.connectionStatusProvider;
        }

        /**
         * Runs recommendedAppsFilter first, so each call also rebuilds the filter around the
         * cached Context.
         */
        private RecommendedApps recommendedApps() {
            return RecommendedAppsFactory.provideRecommendedApps(this.recommendedAppsModule, recommendedAppsFilter());
        }

        static Provider popRepositoryProvider(ComponentImpl componentImpl) {
            return componentImpl.popRepositoryProvider;
        }

        /**
         * Reads the DoubleCheck-wrapped data store, so every repository built here sits on one
         * cached data store while the repository itself goes through the factory again on each
         * call.
         */
        private ConnectionCountRepository connectionCountRepository() {
            return ConnectionCountFactory.provideConnectionCountRepository(this.storageModule, (k3.a_2) this.dataStoreProvider.get());
        }

        static Provider vpnStateProvider(ComponentImpl componentImpl) {
            return componentImpl.vpnStateProvider;
        }

        private SupportDeviceInfo supportDeviceInfo() {
            return SupportDeviceInfoFactory.provideSupportDeviceInfo(this.supportModule, (Context) this.contextProvider.get());
        }

        static Provider successfulConnectionUseCaseProvider(ComponentImpl componentImpl) {
            return componentImpl.successfulConnectionUseCaseProvider;
        }

        private SupportStorage supportStorage() {
            return SupportStorageFactory.provideSupportStorage(this.supportModule, (Context) this.contextProvider.get());
        }

        static Provider schedulerProviderProvider(ComponentImpl componentImpl) {
            return componentImpl.schedulerProviderProvider;
        }

        /**
         * Only the VpnSdk underneath is cached. connectionUseCase, apiClient and
         * refreshServersUseCase call this.
         */
        private ProfileRepository profileRepository() {
            return ProfileRepositoryFactory.provideProfileRepository(this.gatewayModule, (VpnSdk) this.vpnSdkProvider.get());
        }

        static Provider popSearchUseCaseProvider(ComponentImpl componentImpl) {
            return componentImpl.popSearchUseCaseProvider;
        }

        /**
         * Wraps an API client from apiClient, which assembles its own profile repository over the
         * cached VpnSdk.
         */
        private SupportAccount supportAccount() {
            return SupportAccountFactory.provideSupportAccount(this.supportModule, apiClient());
        }

        static Provider connectToLocationProvider(ComponentImpl componentImpl) {
            return componentImpl.connectToLocationProvider;
        }

        /**
         * Combines the cached VpnSdk and Context with a connectivity provider assembled on this
         * call. Many interactor builders below call it, and each call goes through the gateway
         * factory again around the same VpnSdk.
         */
        private VpnConnectionGateway vpnConnectionGateway() {
            return VpnGatewayFactory.provideVpnConnectionGateway(this.gatewayModule, (VpnSdk) this.vpnSdkProvider.get(), (Context) this.contextProvider.get(), connectivityProvider());
        }

        static Provider analyticsInteractorProvider(ComponentImpl componentImpl) {
            return componentImpl.analyticsInteractorProvider;
        }

        private SettingsRepository settingsRepository() {
            return SettingsRepositoryFactory.provideSettingsRepository(this.storageModule, requestHandler());
        }

        /**
         * Unlike the Provider accessors, this runs apiClient and so assembles an API client on
         * each call; SplashActivity injection uses it.
         */
        static ApiClient getApiClient(ComponentImpl componentImpl) {
            return componentImpl.apiClient();
        }

        /**
         * Calls provideAnalyticsService directly instead of going through
         * analyticsServiceProvider, so the analytics service and provider are assembled again for
         * each caller.
         */
        private AnalyticsProvider analyticsProvider() {
            return AnalyticsProviderFactory.provideAnalyticsProvider(this.gatewayModule, AnalyticsServiceFactory.provideAnalyticsService(this.appModule));
        }

        /**
         * Gets its analytics provider from analyticsProvider, so the support center's analytics
         * part has a service assembled separately from the one behind analyticsServiceProvider.
         */
        private SupportAnalytics supportAnalytics() {
            return SupportAnalyticsFactory.provideSupportAnalytics(this.supportModule, analyticsProvider());
        }

        private AutoStartupLauncher autoStartupLauncher() {
            return AutoStartupLauncherFactory.provideAutoStartupLauncher(this.appModule, (Context) this.contextProvider.get());
        }

        /**
         * Builds the feedback config directly from RecommendedAppsModule. This repeats the
         * feedback-config-to-request-handler chain from initialize without using its providers.
         */
        private RequestHandler requestHandler() {
            return RequestHandlerFactory.provideRequestHandler(this.appModule, FeedbackConfigFactory.provideFeedbackConfig(this.recommendedAppsModule));
        }

        /**
         * Reads the cached Application; vpnConnectionGateway is its only caller.
         */
        private ConnectivityProvider connectivityProvider() {
            return ConnectivityProviderFactory.provideConnectivityProvider(this.applicationModule, (Application) this.applicationProvider.get());
        }

        private SupportLifecycle supportLifecycle() {
            return SupportLifecycleFactory.provideSupportLifecycle(this.supportModule, (Application) this.applicationProvider.get());
        }

        /**
         * Needs both the launcher, built from the cached Context, and the auto-startup setting
         * interactor, which reads a settings repository assembled on this call.
         */
        private BootHandler bootHandler() {
            return BootHandlerFactory.provideBootHandler(this.appModule, autoStartupLauncher(), autoStartupSettingInteractor());
        }

        /**
         * Delegates to autoConnectInteractor, the largest assembly in this class, so each
         * auto-startup service injection rebuilds that whole chain.
         */
        private AutoConnectHandler autoConnectHandler() {
            return AutoConnectHandlerFactory.provideAutoConnectHandler(this.appModule, autoConnectInteractor());
        }

        /**
         * Wraps evneNoStrategyUseCase, which combines a gateway, a request handler and a host
         * pinger, all assembled on this call.
         */
        private EvneNoStrategyRunner evneNoStrategyRunner() {
            return HostPingStrategyRunnerFactory.provideEvneNoStrategyRunner(this.appModule, evneNoStrategyUseCase());
        }

        /**
         * Wraps refreshServersUseCase, which needs a gateway, a settings repository and a profile
         * repository, all assembled on this call.
         */
        private RefreshServersRunner refreshServersRunner() {
            return RefreshServersRunnerFactory.provideRefreshServersRunner(this.appModule, refreshServersUseCase());
        }

        /**
         * Wraps toggleConnectionInteractor, so each toggle service injection gets its presenter
         * together with a new interactor chain.
         */
        private ToggleConnectionPresenter toggleConnectionPresenter() {
            return ToggleConnectionPresenterFactory.provideToggleConnectionPresenter(this.appModule, toggleConnectionInteractor());
        }

        private SupportAppInfo supportAppInfo() {
            return SupportAppInfoFactory.provideSupportAppInfo(this.supportModule, AppInfoFactory.provideAppInfo(this.appModule));
        }

        /**
         * Calls the eight support builders in argument order. The account part assembles an API
         * client, so building the support center reaches the VpnSdk provider.
         */
        private SupportCenter supportCenter() {
            return SupportCenterFactory.provideSupportCenter(this.supportModule, supportAppInfo(), supportAnalytics(), supportStorage(), supportDeviceInfo(), supportLifecycle(), supportConnectivity(), supportAccount(), SupportOptionsFactory.provideSupportOptions(this.supportModule));
        }

        /**
         * The ping config comes from AppModule, while the pinger itself is provided by
         * GatewayModule.
         */
        private HostPinger hostPinger() {
            return HostPingerFactory.provideHostPinger(this.gatewayModule, PingConfigFactory.providePingConfig(this.appModule));
        }

        /**
         * Sets only the boot handler, which is assembled for each injection.
         */
        private AutoStartupOnBootReceiver injectAutoStartupOnBootReceiver(AutoStartupOnBootReceiver autoStartupOnBootReceiver) {
            AutoStartupInjector.injectBootHandler(autoStartupOnBootReceiver, bootHandler());
            return autoStartupOnBootReceiver;
        }

        /**
         * Sets only the strategy runner, assembled here through the host-ping runner and use case
         * factories.
         */
        private EvneNoStrategyWorker injectEvneNoStrategyWorker(EvneNoStrategyWorker evneNoStrategyWorker) {
            HostPingStrategyWorkerInjector.injectEvneNoStrategyRunner(evneNoStrategyWorker, evneNoStrategyRunner());
            return evneNoStrategyWorker;
        }

        /**
         * Gets a status interactor built with the same inputs as vpnStatusInteractorProvider but
         * assembled directly, without going through that provider.
         */
        private QuickSettingsTile injectQuickSettingsTile(QuickSettingsTile quickSettingsTile) {
            QuickSettingsTileInjector.injectVpnStatusInteractor(quickSettingsTile, vpnStatusInteractor());
            return quickSettingsTile;
        }

        /**
         * Sets only the refresh runner, whose use case is assembled on this call.
         */
        private RefreshServersWorker injectRefreshServersWorker(RefreshServersWorker refreshServersWorker) {
            RefreshServersWorkerInjector.injectRefreshServersRunner(refreshServersWorker, refreshServersRunner());
            return refreshServersWorker;
        }

        /**
         * Takes the WidgetViewModel from the cached provider, so the widget and the application
         * receive the same instance.
         */
        private WidgetProviderSmall injectWidgetProviderSmall(WidgetProviderSmall widgetProviderSmall) {
            WidgetProviderSmallInjector.injectWidgetViewModel(widgetProviderSmall, (WidgetViewModel) this.widgetViewModelProvider.get());
            return widgetProviderSmall;
        }

        /**
         * Lets ActivityInjectorImpl build a scheduler provider straight from AppModule.
         */
        static AppModule getAppModule(ComponentImpl componentImpl) {
            return componentImpl.appModule;
        }

        /**
         * Built from ConnectionUseCaseModule around a profile repository assembled on this call.
         * apiClientProvider uses the same factory, but in its provider form.
         */
        private ApiClient apiClient() {
            return ApiClientFactory.provideApiClient(this.connectionUseCaseModule, profileRepository());
        }

        static Provider connectToVpnInteractorProvider(ComponentImpl componentImpl) {
            return componentImpl.connectToVpnInteractorProvider;
        }

        /**
         * Assembles a new gateway and analytics provider for each caller; only the VPN connection
         * receiver uses this.
         */
        private ConnectionStateInteractor connectionStateInteractor() {
            return ConnectionStateInteractorFactory.provideConnectionStateInteractor(this.connectionUseCaseModule, vpnConnectionGateway(), analyticsProvider());
        }

        static Provider connectionSettingsProvider(ComponentImpl componentImpl) {
            return componentImpl.connectionSettingsProvider;
        }

        /**
         * Wraps a connection use case assembled on this call.
         */
        private ConnectToVpnInteractor connectToVpnInteractor() {
            return ConnectToVpnInteractorFactory.provideConnectToVpnInteractor(this.connectionUseCaseModule, connectionUseCase());
        }

        static Provider connectionInteractorProvider(ComponentImpl componentImpl) {
            return componentImpl.connectionInteractorProvider;
        }

        /**
         * Builds a gateway and location repository for each caller; the quick settings tile and
         * the widget view model are its two users.
         */
        private VpnStatusInteractor vpnStatusInteractor() {
            return VpnStatusInteractorFactory.provideVpnStatusInteractor(this.connectionUseCaseModule, vpnConnectionGateway(), locationRepository());
        }

        static Provider vpnStatusInteractorProvider(ComponentImpl componentImpl) {
            return componentImpl.vpnStatusInteractorProvider;
        }

        /**
         * Reads a settings repository assembled on this call; bootHandler is the only caller.
         */
        private AutoStartupSettingInteractor autoStartupSettingInteractor() {
            return AutoStartupSettingInteractorFactory.provideAutoStartupSettingInteractor(this.connectionUseCaseModule, settingsRepository());
        }

        static Provider geoInfoInteractorProvider(ComponentImpl componentImpl) {
            return componentImpl.geoInfoInteractorProvider;
        }

        /**
         * connectionUseCase itself calls settingsRepository and vpnConnectionGateway, so one call
         * here runs each of those builders twice, plus the network state gateway once.
         */
        private AutoConnectInteractor autoConnectInteractor() {
            return AutoConnectInteractorFactory.provideAutoConnectInteractor(this.connectionUseCaseModule, settingsRepository(), networkStateGateway(), connectionUseCase(), vpnConnectionGateway());
        }

        static Provider accountInteractorProvider(ComponentImpl componentImpl) {
            return componentImpl.accountInteractorProvider;
        }

        /**
         * Joins a gateway, a request handler and a host pinger into the use case that
         * evneNoStrategyRunner wraps.
         */
        private HostPingStrategyUseCase evneNoStrategyUseCase() {
            return HostPingStrategyUseCaseFactory.provideEvneNoStrategyUseCase(this.connectionUseCaseModule, vpnConnectionGateway(), requestHandler(), hostPinger());
        }

        static Provider connectionRepositoryProvider(ComponentImpl componentImpl) {
            return componentImpl.connectionRepositoryProvider;
        }

        /**
         * Needs the gateway, settings repository and profile repository, so each refresh worker
         * injection reaches the cached VpnSdk twice.
         */
        private RefreshServersUseCase refreshServersUseCase() {
            return RefreshServersUseCaseFactory.provideRefreshServersUseCase(this.connectionUseCaseModule, vpnConnectionGateway(), settingsRepository(), profileRepository());
        }

        static Provider settingsMapperProvider(ComponentImpl componentImpl) {
            return componentImpl.settingsMapperProvider;
        }

        /**
         * vpnConnectionGateway runs twice here, once directly and once inside connectionUseCase.
         */
        private ToggleConnectionInteractor toggleConnectionInteractor() {
            return ToggleConnectionInteractorFactory.provideToggleConnectionInteractor(this.connectionUseCaseModule, vpnConnectionGateway(), connectionUseCase());
        }

        static Provider apiClientProvider(ComponentImpl componentImpl) {
            return componentImpl.apiClientProvider;
        }

        /**
         * Converts the Resources from resources into the provider type that the application
         * receives.
         */
        private ResourceProvider resourceProvider() {
            return ResourceProviderFactory.provideResourceProvider(this.resourcesModule, resources());
        }

        static Provider connectionStateInteractorProvider(ComponentImpl componentImpl) {
            return componentImpl.connectionStateInteractorProvider;
        }

        /**
         * Takes the cached Application, the same input locationRepositoryProvider was given in
         * initialize.
         */
        private LocationRepository locationRepository() {
            return LocationRepositoryFactory.provideLocationRepository(this.storageModule, (Application) this.applicationProvider.get());
        }

        static Provider popSearchProvider(ComponentImpl componentImpl) {
            return componentImpl.popSearchProvider;
        }

        /**
         * Only autoConnectInteractor calls this.
         */
        private NetworkStateGateway networkStateGateway() {
            return NetworkStateGatewayFactory.provideNetworkStateGateway(this.gatewayModule, (Context) this.contextProvider.get());
        }

        static Provider billingProvider(ComponentImpl componentImpl) {
            return componentImpl.billingProvider;
        }

        /**
         * Builds its own notification config. connectionNotificationProvider builds another one
         * for itself, so the two come from separate calls to provideNotificationConfig.
         */
        private NotificationChannelCreator notificationChannelCreator() {
            return NotificationChannelCreatorFactory.provideNotificationChannelCreator(this.appModule, (Application) this.applicationProvider.get(), NotificationConfigFactory.provideNotificationConfig(this.appModule));
        }

        static Provider connectionSessionProvider(ComponentImpl componentImpl) {
            return componentImpl.connectionSessionProvider;
        }

        /**
         * AutoStartupService and ToggleConnectionService use this, and each injection builds a new
         * channel creator along with it.
         */
        private ConnectionNotificationProvider connectionNotificationProvider() {
            return ConnectionNotificationProviderFactory.provideConnectionNotificationProvider(this.appModule, (Application) this.applicationProvider.get(), NotificationConfigFactory.provideNotificationConfig(this.appModule), notificationChannelCreator());
        }

        static Provider debugFlagProvider(ComponentImpl componentImpl) {
            return componentImpl.debugFlagProvider;
        }

        /**
         * Uses the cached Context, like the storage and device-info support parts.
         */
        private SupportConnectivity supportConnectivity() {
            return SupportConnectivityFactory.provideSupportConnectivity(this.supportModule, (Context) this.contextProvider.get());
        }

        /**
         * Each call makes a new ScopedComponentImpl with its own DoubleCheck-wrapped presenter
         * providers. Presenters are therefore shared only among activities injected through the
         * same returned object.
         */
        @Override
        public ScopedComponentFactory getSubcomponent() {
            return new ScopedComponentImpl(this.componentImpl);
        }

        /**
         * Each public inject delegates to its private injectX and ignores the returned reference;
         * the object passed in is changed in place.
         */
        @Override
        public void inject(VpnConnectionReceiver vpnConnectionReceiver) {
            injectVpnConnectionReceiver(vpnConnectionReceiver);
        }

        @Override
        public void inject(WidgetProviderSmall widgetProviderSmall) {
            injectWidgetProviderSmall(widgetProviderSmall);
        }

        @Override
        public void inject(ToggleConnectionService toggleConnectionService) {
            injectToggleConnectionService(toggleConnectionService);
        }

        @Override
        public void inject(QuickSettingsTile quickSettingsTile) {
            injectQuickSettingsTile(quickSettingsTile);
        }

        /**
         * Runs the application's member injection, which builds the support center and the other
         * per-injection parts at this point.
         */
        @Override
        public void inject(TelveDexApplication telveDexApplication) {
            injectTelveDexApplication(telveDexApplication);
        }

        @Override
        public void inject(AutoStartupService autoStartupService) {
            injectAutoStartupService(autoStartupService);
        }

        @Override
        public void inject(RefreshServersWorker refreshServersWorker) {
            injectRefreshServersWorker(refreshServersWorker);
        }

        /**
         * Lets code that already holds the cached WidgetViewModel fill in its status interactor
         * and widget manager after creation.
         */
        @Override
        public void inject(WidgetViewModel widgetViewModel) {
            injectWidgetViewModel(widgetViewModel);
        }

        @Override
        public void inject(AutoStartupOnBootReceiver autoStartupOnBootReceiver) {
            injectAutoStartupOnBootReceiver(autoStartupOnBootReceiver);
        }

        @Override
        public void inject(EvneNoStrategyWorker evneNoStrategyWorker) {
            injectEvneNoStrategyWorker(evneNoStrategyWorker);
        }
    }

    /**
     * Subcomponent layer built on ComponentImpl. It caches one ConnectPresenter and one
     * SettingsPresenter through DoubleCheck, and it keeps uncached providers for the server list,
     * login and splash view models. Every ActivityInjectorImpl it creates reads these same
     * providers.
     */
    private static final class ScopedComponentImpl implements ScopedComponentFactory {
        private Provider connectPresenterProvider;
        private Provider settingsPresenterProvider;
        private Provider serverListViewModelProvider;
        private Provider loginViewModelProvider;
        private Provider splashViewModelProvider;
        /**
         * Passed to every ActivityInjectorImpl so that each one reads this layer's providers.
         */
        private final ScopedComponentImpl scopedComponentImpl = this;
        private final ComponentImpl componentImpl;
        /**
         * Created in the constructor rather than supplied by the caller, so each subcomponent has
         * its own PresenterModule.
         */
        private final PresenterModule presenterModule;

        /**
         * Reads componentImpl and presenterModule, so the constructor must assign both before
         * calling this. All inputs are Provider objects, not instances, so nothing from
         * ComponentImpl is built until a presenter or view model is requested.
         */
        private void initialize() {
            // Ten ComponentImpl providers feed the ConnectPresenter: scheduler, connect-to-VPN,
            // connection state, VPN status, geo-info, successful connection, session, connection
            // settings, connection repository and analytics.
            this.connectPresenterProvider = DoubleCheck.provider(ConnectPresenterFactory.create(this.presenterModule, ComponentImpl.schedulerProviderProvider(this.componentImpl), ComponentImpl.connectToVpnInteractorProvider(this.componentImpl), ComponentImpl.connectionStateInteractorProvider(this.componentImpl), ComponentImpl.vpnStatusInteractorProvider(this.componentImpl), ComponentImpl.geoInfoInteractorProvider(this.componentImpl), ComponentImpl.successfulConnectionUseCaseProvider(this.componentImpl), ComponentImpl.connectionSessionProvider(this.componentImpl), ComponentImpl.connectionSettingsProvider(this.componentImpl),
                    ComponentImpl.connectionRepositoryProvider(this.componentImpl), ComponentImpl.analyticsInteractorProvider(this.componentImpl)));
            // Eleven ComponentImpl providers feed the SettingsPresenter, among them the cached
            // debug flag and the API client provider; the rest are bare factories.
            this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenterFactory.create(this.presenterModule, ComponentImpl.debugFlagProvider(this.componentImpl), ComponentImpl.settingsMapperProvider(this.componentImpl), ComponentImpl.connectionSettingsProvider(this.componentImpl), ComponentImpl.apiClientProvider(this.componentImpl), ComponentImpl.connectionInteractorProvider(this.componentImpl), ComponentImpl.schedulerProviderProvider(this.componentImpl), ComponentImpl.connectionStateInteractorProvider(this.componentImpl), ComponentImpl.accountInteractorProvider(this.componentImpl),
                    ComponentImpl.connectionSessionProvider(this.componentImpl), ComponentImpl.vpnStatusInteractorProvider(this.componentImpl), ComponentImpl.analyticsInteractorProvider(this.componentImpl)));
            // The three view-model providers from here on are not DoubleCheck-wrapped and are
            // exposed only through the class-keyed map in viewModelProviders.
            this.serverListViewModelProvider = ServerListViewModelFactory.create(ComponentImpl.popSearchUseCaseProvider(this.componentImpl), ComponentImpl.connectToLocationProvider(this.componentImpl), ComponentImpl.connectionStateInteractorProvider(this.componentImpl), ComponentImpl.connectionStatusProvider(this.componentImpl), ComponentImpl.analyticsInteractorProvider(this.componentImpl), ComponentImpl.connectionSessionProvider(this.componentImpl), ComponentImpl.popSearchProvider(this.componentImpl), ComponentImpl.popRepositoryProvider(this.componentImpl));
            this.loginViewModelProvider = LoginViewModelFactory.create(ComponentImpl.vpnSessionProvider(this.componentImpl), ComponentImpl.serverListProvider(this.componentImpl));
            this.splashViewModelProvider = SplashViewModelFactory.create(ComponentImpl.vpnStateProvider(this.componentImpl), ComponentImpl.billingProvider(this.componentImpl), ComponentImpl.accountSessionProvider(this.componentImpl));
        }

        /**
         * Rejects a null ActivityModule, then returns a new injector on each call. Every injector
         * shares this subcomponent's presenter providers but builds its navigator and activity
         * bridge from the module it was given.
         */
        @Override
        public ActivityInjector createActivityComponent(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return new ActivityInjectorImpl(this.componentImpl, this.scopedComponentImpl, activityModule);
        }

        /**
         * Both final fields are assigned before initialize runs, because initialize passes them to
         * the presenter factories.
         */
        private ScopedComponentImpl(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
            this.presenterModule = new PresenterModule();
            initialize();
        }

        static Provider connectPresenterProvider(ScopedComponentImpl scopedComponentImpl) {
            return scopedComponentImpl.connectPresenterProvider;
        }

        static Provider settingsPresenterProvider(ScopedComponentImpl scopedComponentImpl) {
            return scopedComponentImpl.settingsPresenterProvider;
        }

        /**
         * Each call produces a new ViewModelFactory over a new map; Login, Splash and PopList
         * activity injection each call it.
         */
        static ViewModelFactory getViewModelFactory(ScopedComponentImpl scopedComponentImpl) {
            return scopedComponentImpl.viewModelFactory();
        }

        /**
         * Maps the ServerListViewModel, LoginViewModel and SplashViewModel classes to their
         * providers. ImmutableMap.of rejects duplicate keys, so adding a second entry for a class
         * already listed fails when this runs.
         */
        private Map viewModelProviders() {
            return ImmutableMap.of(ServerListViewModel.class, this.serverListViewModelProvider, com.telvedex.app.presentation.features.login.LoginViewModel.class, this.loginViewModelProvider,
                    com.telvedex.ui.activities.SplashViewModel.class, this.splashViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelProviders());
        }
    }

    /**
     * Activity-level injector. It combines the presenters and view-model factory of
     * ScopedComponentImpl with a few ComponentImpl parts, and with navigators and activity bridges
     * built from its own ActivityModule.
     */
    private static final class ActivityInjectorImpl implements ActivityInjector {
        private final ActivityInjectorImpl activityInjectorImpl = this;
        private final ComponentImpl componentImpl;
        private final ScopedComponentImpl scopedComponentImpl;
        private final ActivityModule activityModule;
        /**
         * Created in the constructor, one for each injector, and read only by activityBridge.
         */
        private final ActivityBridgeModule activityBridgeModule;

        /**
         * The view-model factory holds the login view model's provider, which is built from the
         * VPN session and server list providers.
         */
        private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
            LoginActivityMembersInjector.injectViewModelFactory(loginActivity, ScopedComponentImpl.getViewModelFactory(this.scopedComponentImpl));
            LoginActivityMembersInjector.injectNavigator(loginActivity, navigator());
            return loginActivity;
        }

        /**
         * The ConnectPresenter comes from the scoped provider, so MainActivity instances injected
         * through the same subcomponent get one presenter. The scheduler provider is built
         * straight from AppModule instead of through schedulerProviderProvider.
         */
        private MainActivity injectMainActivity(MainActivity mainActivity) {
            BasePresenterActivityInjector.injectPresenter(mainActivity, (ConnectPresenter) ScopedComponentImpl.connectPresenterProvider(this.scopedComponentImpl).get());
            MainActivityMembersInjector.injectSchedulerProvider(mainActivity, SchedulerProviderFactory.provideSchedulerProvider(ComponentImpl.getAppModule(this.componentImpl)));
            MainActivityMembersInjector.injectNavigator(mainActivity, navigator());
            MainActivityMembersInjector.injectActivityBridge(mainActivity, activityBridge());
            return mainActivity;
        }

        /**
         * Like MainActivity's presenter, the SettingsPresenter comes from a DoubleCheck-wrapped
         * provider of the subcomponent, so every fragment injected through it shares one instance.
         */
        private com.telvedex.app.presentation.features.settings.SettingsFragment injectSettingsFragment(com.telvedex.app.presentation.features.settings.SettingsFragment settingsFragment) {
            BasePresenterFragmentInjector.injectPresenter(settingsFragment, (SettingsPresenter) ScopedComponentImpl.settingsPresenterProvider(this.scopedComponentImpl).get());
            SettingsFragmentInjector.injectNavigator(settingsFragment, navigator());
            return settingsFragment;
        }

        /**
         * The API client is assembled anew through getApiClient, while the view-model factory
         * carries the splash view model's provider.
         */
        private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
            SplashActivityInjector.injectNavigator(splashActivity, navigator());
            SplashActivityInjector.injectApiClient(splashActivity, ComponentImpl.getApiClient(this.componentImpl));
            SplashActivityInjector.injectViewModelFactory(splashActivity, ScopedComponentImpl.getViewModelFactory(this.scopedComponentImpl));
            return splashActivity;
        }

        /**
         * The activity module is kept so that navigator and activityBridge can ask it for the
         * activity on each call.
         */
        private ActivityInjectorImpl(ComponentImpl componentImpl, ScopedComponentImpl scopedComponentImpl, ActivityModule activityModule) {
            this.componentImpl = componentImpl;
            this.scopedComponentImpl = scopedComponentImpl;
            this.activityModule = activityModule;
            this.activityBridgeModule = new ActivityBridgeModule();
        }

        /**
         * Resolves the activity from ActivityModule and builds the navigator around it. Both
         * provide methods run again on every call, so each injected screen goes through them
         * separately.
         */
        private Navigator navigator() {
            ActivityModule activityModule = this.activityModule;
            return NavigatorFactory.provideNavigator(activityModule, ActivityFactory.provideActivity(activityModule));
        }

        /**
         * Sets only a navigator, built from this injector's ActivityModule.
         */
        private NotificationWizardActivity injectNotificationWizardActivity(NotificationWizardActivity notificationWizardActivity) {
            NotificationWizardActivityInjector.injectNavigator(notificationWizardActivity, navigator());
            return notificationWizardActivity;
        }

        /**
         * Sets only the view-model factory; PopListActivity gets no navigator.
         */
        private PopListActivity injectPopListActivity(PopListActivity popListActivity) {
            PopListActivityInjector.injectViewModelFactory(popListActivity, ScopedComponentImpl.getViewModelFactory(this.scopedComponentImpl));
            return popListActivity;
        }

        /**
         * Sets only a navigator; SettingsFragment receives its own navigator through a separate
         * call.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity) {
            SettingsActivityInjector.injectNavigator(settingsActivity, navigator());
            return settingsActivity;
        }

        /**
         * Built from the bridge module and the activity resolved from ActivityModule; only
         * MainActivity injection calls it.
         */
        private ia.b_2 activityBridge() {
            return ActivityBridgeFactory.provideActivityBridge(this.activityBridgeModule, ActivityFactory.provideActivity(this.activityModule));
        }

        /**
         * As in ComponentImpl, these overrides change the passed object in place and return
         * nothing.
         */
        @Override
        public void inject(PopListActivity popListActivity) {
            injectPopListActivity(popListActivity);
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        @Override
        public void inject(com.telvedex.app.presentation.features.settings.SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        @Override
        public void inject(SettingsActivity settingsActivity) {
            injectSettingsActivity(settingsActivity);
        }

        @Override
        public void inject(NotificationWizardActivity notificationWizardActivity) {
            injectNotificationWizardActivity(notificationWizardActivity);
        }
    }
}
