/*
 * Builds the application's object graph. The Builder collects eleven modules, requires only
 * AppModule and creates the rest on demand, then hands them to the component. The component
 * produces dependencies in two ways. initialize chains Provider fields that
 * PresentationComponentImpl later passes to presenter and view-model factories. The private get
 * methods call the same module methods directly and feed the inject methods for the application,
 * receivers, services, workers and widgets. Providers wrapped in DoubleCheck give one VpnSdk,
 * Context, Application, WorkManager, data store and a few controllers to both paths; activities
 * and fragments are reached through getPresenterComponent, then plus, then inject.
 */
package com.telvedex.app.presentation.di.component;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava2.RxDataStore;
import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vallazo.application.provider.AnalyticsProvider;
import com.vallazo.application.provider.ContactSupportProvider;
import com.vallazo.application.provider.DiagnosticsPathProvider;
import com.vallazo.application.provider.PhoneSupportProvider;
import com.vallazo.application.provider.SupportIssuesProvider;
import com.vallazo.application.provider.SupportTagsProvider;
import com.vallazo.application.provider.UserConfigurationProvider;
import com.vallazo.implementation.ExternalProviderLocator;
import com.vallazo.licenses.implementation.input.LicensesInputLocator;
import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider;
import com.vallazo.alretia.implementation.input.AlreTiaInputLocator;
import com.vallazo.alretia.implementation.output.AlreTiaOutputLocator;
import com.telvedex.TelveDexApplication;
import com.telvedex.TelveDexApplication_MembersInjector;
import com.telvedex.app.application.gateway.AnalyticsGateway;
import com.telvedex.app.application.gateway.ConnectionSettingsGateway;
import com.telvedex.app.application.gateway.UserAuthenticationGateway;
import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.analytics.ViewAnalyticsContract;
import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract;
import com.telvedex.app.application.interactor.authentication.InitializeApplicationComponentsContract;
import com.telvedex.app.application.interactor.authentication.LogoutUserContract;
import com.telvedex.app.application.interactor.authentication.MigrateLegacyUserContract;
import com.telvedex.app.application.interactor.authentication.RetrieveUserAuthenticationStatusContract;
import com.telvedex.app.application.interactor.authentication.login.LoginContract;
import com.telvedex.app.application.interactor.connection.ConnectOnBootContract;
import com.telvedex.app.application.interactor.connection.ConnectToVpnContract;
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract;
import com.telvedex.app.application.interactor.connection.ListenToGeoInfoEventsContract;
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract;
import com.telvedex.app.application.interactor.connection.RetrieveAvailablePortsContract;
import com.telvedex.app.application.interactor.connection.ShouldConnectOnBootContract;
import com.telvedex.app.application.interactor.connection.ToggleVpnConnectionContract;
import com.telvedex.app.application.interactor.notification.NotificationPermissionContract;
import com.telvedex.app.application.interactor.pop.RefreshPopsContract;
import com.telvedex.app.application.interactor.pop.SearchPopsContract;
import com.telvedex.app.application.interactor.pop.SelectPopContract;
import com.telvedex.app.application.interactor.review.ReviewAppContract;
import com.telvedex.app.application.interactor.settings.RetrieveAllConnectionSettingsContract;
import com.telvedex.app.application.interactor.settings.UpdateSettingsContract;
import com.telvedex.app.application.repository.LocationRepository;
import com.telvedex.app.application.repository.VpnSettingsRepository;
import com.telvedex.app.data.gateway.notification.NotificationPermissionGateway;
import com.telvedex.app.data.gateway.pop.PopSearchGateway;
import com.telvedex.app.data.receivers.VpnConnectionReceiver;
import com.telvedex.app.data.receivers.VpnConnectionReceiver_MembersInjector;
import com.telvedex.app.data.repository.ConnectionSettingsRepository;
import com.telvedex.app.data.repository.SuccessfulConnectionRepository;
import com.telvedex.app.data.util.ConnectivityListener;
import com.telvedex.app.domain.gateway.LoginGateway;
import com.telvedex.app.domain.gateway.network.EvneNoGateway;
import com.telvedex.app.domain.gateway.network.NetworkCapabilitiesGateway;
import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway;
import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway;
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;
import com.telvedex.app.domain.service.connection.ConnectToVpnServiceContract;
import com.telvedex.app.domain.validator.BillingCredentialsValidator;
import com.telvedex.app.presentation.VpnNotificationStatusController;
import com.telvedex.app.presentation.di.factory.ViewModelFactory;
import com.telvedex.app.presentation.di.module.ActivityModule;
import com.telvedex.app.presentation.di.module.ActivityModule_ProvidesActivityFactory;
import com.telvedex.app.presentation.di.module.ActivityModule_ProvidesFeatureNavigatorFactory;
import com.telvedex.app.presentation.di.module.ApiAwareModule;
import com.telvedex.app.presentation.di.module.ApiAwareModule_ProvidesConnectivityListenerFactory;
import com.telvedex.app.presentation.di.module.AppModule;
import com.telvedex.app.presentation.di.module.AppModule_ProvideGeoManagerFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvideResourcesFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesAppWidgetManagerFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesApplicationFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesAutoStartupControllerFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesAutoStartupOnBootControllerFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesAutoStartupServiceFactoryFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesContextFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesFirebaseAnalyticsFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesGsonFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesEvneNoStrategyControllerFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesIsDeviceTvFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesLogBackUtilFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesNotificationBuilderFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesNotificationFactoryFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesNotificationManagerFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesOkHttpClientFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesRefreshServersControllerFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesSchedulerProviderFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesToggleConnectionServiceControllerFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesVpnNotificationChannelFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesVpnNotificationFactoryFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesVpnNotificationStatusControllerFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesVpnSdkV2Factory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesVpnSettingsSharedPreferencesRepositoryFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesWidgetApplicationControllerFactory;
import com.telvedex.app.presentation.di.module.AppModule_ProvidesWorkManagerFactory;
import com.telvedex.app.presentation.di.module.DataStoreModule;
import com.telvedex.app.presentation.di.module.DataStoreModule_ProvidesRxDataStorePreferencesFactory;
import com.telvedex.app.presentation.di.module.GatewayModule;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvideVpnSdkConnectionGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesAnalyticsGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesEvneNoGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesLoginGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesNetworkCapabilitiesGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesNotificationPermissionGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesPopSearchGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesSdkUserAuthenticationGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesServerRefreshGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesViewAnalyticsGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesVpnSdkConnectionSettingsGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesWorkManagerGatewayFactory;
import com.telvedex.app.presentation.di.module.GatewayModule_ProvidesWorkerEvneNoStrategyGatewayFactory;
import com.telvedex.app.presentation.di.module.InteractorModule;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvideConnectToVpnContractInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvideGetAllSettingsInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvideGetAvailablePortsInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvideListenToConnectionStateInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvideListenToGeoInfoEventsInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvideLogoutInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvideUpdateSettingsInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvideUserEmailAccountInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvideVpnDisconnectContractInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesConnectOnBootInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesEvneNoStrategyInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesInitializeApplicationComponentsInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesLoginInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesMigrateLegacyUserInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesNotificationPermissionInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesRefreshPopInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesRefreshServersInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesRetrieveConnectOnBootSettingInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesRetrieveUserAuthenticationStatusInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesReviewAppInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesSearchPopInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesSelectPopInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesToggleVpnConnectionInteractorFactory;
import com.telvedex.app.presentation.di.module.InteractorModule_ProvidesViewAnalyticsInteractorFactory;
import com.telvedex.app.presentation.di.module.LicensesConfigurationModule;
import com.telvedex.app.presentation.di.module.LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory;
import com.telvedex.app.presentation.di.module.PresenterModule;
import com.telvedex.app.presentation.di.module.PresenterModule_ProvideMainPresenterFactory;
import com.telvedex.app.presentation.di.module.PresenterModule_ProvidesCustomWebViewPresenterFactory;
import com.telvedex.app.presentation.di.module.PresenterModule_ProvidesSettingsPreferenceFragmentPresenterFactory;
import com.telvedex.app.presentation.di.module.RepositoryModule;
import com.telvedex.app.presentation.di.module.RepositoryModule_ProvidesLocationRepositoryFactory;
import com.telvedex.app.presentation.di.module.RepositoryModule_ProvidesPreferencesRepositoryFactory;
import com.telvedex.app.presentation.di.module.RepositoryModule_ProvidesSuccessfulConnectionRepositoryFactory;
import com.telvedex.app.presentation.di.module.ServiceModule;
import com.telvedex.app.presentation.di.module.ServiceModule_ProvidesConnectToVpnServiceFactory;
import com.telvedex.app.presentation.di.module.ServiceModule_ProvidesInitializeApplicationComponentsServiceFactory;
import com.telvedex.app.presentation.di.module.AlreTiaConfigurationModule;
import com.telvedex.app.presentation.di.module.AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory;
import com.telvedex.app.presentation.di.module.AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory;
import com.telvedex.app.presentation.di.module.AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory;
import com.telvedex.app.presentation.di.module.StoreActivityModule;
import com.telvedex.app.presentation.di.module.StoreActivityModule_ProvidesReviewManagerFactory;
import com.telvedex.app.presentation.di.module.ValidatorModule;
import com.telvedex.app.presentation.di.module.ValidatorModule_ProvidesBillingCredentialsValidatorFactory;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule_ProvideContactSupportNumbersFactory;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule_ProvideIssueProviderFactory;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule_ProvidesAnalyticsProviderFactory;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule_ProvidesDeviceInfoProviderFactory;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule_ProvidesEmailSupportConfigurationFactory;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule_ProvidesExternalProviderLocatorFactory;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule_ProvidesLogProviderFactory;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule_ProvidesPhoneSupportProviderFactory;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule_ProvidesSupportTagsFactory;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule_ProvidesUserConfigurationProviderFactory;
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule_ProvidesZendeskDataFactory;
import com.telvedex.app.presentation.features.autostartup.AutoStartupContract;
import com.telvedex.app.presentation.features.autostartup.AutoStartupOnBootContract;
import com.telvedex.app.presentation.features.autostartup.receiver.AutoStartupOnBootReceiver;
import com.telvedex.app.presentation.features.autostartup.receiver.AutoStartupOnBootReceiver_MembersInjector;
import com.telvedex.app.presentation.features.autostartup.service.AutoStartupService;
import com.telvedex.app.presentation.features.autostartup.service.AutoStartupServiceFactory;
import com.telvedex.app.presentation.features.autostartup.service.AutoStartupService_MembersInjector;
import com.telvedex.app.presentation.features.connect.MainActivity;
import com.telvedex.app.presentation.features.connect.MainActivity_MembersInjector;
import com.telvedex.app.presentation.features.connect.MainContract;
import com.telvedex.app.presentation.features.customWebview.CustomWebViewActivity;
import com.telvedex.app.presentation.features.customWebview.CustomWebViewContract;
import com.telvedex.app.presentation.features.hostpingstrategy.EvneNoStrategyContract;
import com.telvedex.app.presentation.features.login.LoginActivity;
import com.telvedex.app.presentation.features.login.LoginActivity_MembersInjector;
import com.telvedex.app.presentation.features.login.LoginViewModel;
import com.telvedex.app.presentation.features.login.LoginViewModel_Factory;
import com.telvedex.app.presentation.features.notification.NotificationWizardActivity;
import com.telvedex.app.presentation.features.notification.NotificationWizardActivity_MembersInjector;
import com.telvedex.app.presentation.features.pop.PopListActivity;
import com.telvedex.app.presentation.features.pop.PopListActivity_MembersInjector;
import com.telvedex.app.presentation.features.pop.vm.PopListViewModel;
import com.telvedex.app.presentation.features.pop.vm.PopListViewModel_Factory;
import com.telvedex.app.presentation.features.refreshservers.RefreshServersContract;
import com.telvedex.app.presentation.features.settings.SettingsActivity;
import com.telvedex.app.presentation.features.settings.SettingsActivity_MembersInjector;
import com.telvedex.app.presentation.features.settings.SettingsPreferenceFragment;
import com.telvedex.app.presentation.features.settings.SettingsPreferenceFragmentContract;
import com.telvedex.app.presentation.features.settings.SettingsPreferenceFragment_MembersInjector;
import com.telvedex.app.presentation.navigation.FeatureNavigator;
import com.telvedex.app.presentation.notification.NotificationBuilder;
import com.telvedex.app.presentation.notification.NotificationFactory;
import com.telvedex.app.presentation.notification.vpn.VpnNotificationChannel;
import com.telvedex.app.presentation.notification.vpn.VpnNotificationFactory;
import com.telvedex.app.presentation.owner.presenter.PresenterOwnerActivity_MembersInjector;
import com.telvedex.app.presentation.owner.presenter.PresenterOwnerPreferenceFragment_MembersInjector;
import com.telvedex.app.presentation.util.SchedulerProvider;
import com.telvedex.app.presentation.workers.EvneNoStrategyWorker;
import com.telvedex.app.presentation.workers.EvneNoStrategyWorker_MembersInjector;
import com.telvedex.app.presentation.workers.RefreshServersWorker;
import com.telvedex.app.presentation.workers.RefreshServersWorker_MembersInjector;
import com.telvedex.managers.IpGeoDataManager;
import com.telvedex.ui.activities.SplashActivity;
import com.telvedex.ui.activities.SplashActivity_MembersInjector;
import com.telvedex.ui.activities.SplashViewModel;
import com.telvedex.ui.activities.SplashViewModel_Factory;
import com.telvedex.widget.QuickSettingsTile;
import com.telvedex.widget.QuickSettingsTile_MembersInjector;
import com.telvedex.widget.WidgetApplicationController;
import com.telvedex.widget.WidgetApplicationController_MembersInjector;
import com.telvedex.widget.WidgetProviderSmall;
import com.telvedex.widget.WidgetProviderSmall_MembersInjector;
import com.telvedex.widget.service.ToggleConnectionService;
import com.telvedex.widget.service.ToggleConnectionServiceContract;
import com.telvedex.widget.service.ToggleConnectionService_MembersInjector;
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Keeps nine of the eleven modules for the direct get methods and one Provider field per binding
 * that the presenter and view-model paths need. Every Provider field is assigned exactly once,
 * inside initialize, and none is reassigned afterwards, so reading a field anywhere else assumes
 * the constructor has finished.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wrapped in DoubleCheck: the first get() asks AppModule for the Context and every later get()
   * returns that same object. This holds for both the factories in initialize and the direct
   * getters such as getResources or getNetworkCapabilitiesGateway.
   */
  private Provider<Context> providesContextProvider;

  private Provider<Application> providesApplicationProvider;

  /**
   * Not scoped; in this class it is read only when building the VpnSdk provider and the
   * VpnNotificationStatusController provider, both of which are DoubleCheck-wrapped.
   */
  private Provider<VpnNotificationFactory> providesVpnNotificationFactoryProvider;

  private Provider<VpnNotificationChannel> providesVpnNotificationChannelProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  /**
   * The one VpnSdk for this component. The connection, authentication, connection-settings, login
   * and pop search gateways all receive this provider or its get() result, whether they are built
   * in initialize or by a direct getter, so they all sit on the same SDK object.
   */
  private Provider<VpnSdk> providesVpnSdkV2Provider;

  private Provider<ConnectivityListener> providesConnectivityListenerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to GatewayModule; any sharing between the
   * gateways it returns comes from the scoped VpnSdk, Context and Application inside them.
   */
  private Provider<VpnConnectionGateway> provideVpnSdkConnectionGatewayProvider;

  private Provider<LocationRepository> providesLocationRepositoryProvider;

  /**
   * This provider reaches both the scoped VpnNotificationStatusController and the main presenter,
   * whereas the widget controller and quick settings tile get their interactor from
   * getListenToConnectionStateInteractor instead.
   */
  private Provider<ListenToVpnConnectionStateContract.Interactor> provideListenToConnectionStateInteractorProvider;

  private Provider<VpnNotificationStatusController> providesVpnNotificationStatusControllerProvider;

  private Provider<WidgetApplicationController> providesWidgetApplicationControllerProvider;

  private Provider<WorkManager> providesWorkManagerProvider;

  /**
   * Scoped, so every SuccessfulConnectionRepository in this component, from the provider chain or
   * from getSuccessfulConnectionRepository, is built on the same RxDataStore object.
   */
  private Provider<RxDataStore<Preferences>> providesRxDataStorePreferencesProvider;

  /**
   * Unscoped and used only by the presenter factories; injectMainActivity asks AppModule for its
   * SchedulerProvider directly rather than through this field.
   */
  private Provider<SchedulerProvider> providesSchedulerProvider;

  private Provider<UserAuthenticationGateway> providesSdkUserAuthenticationGatewayProvider;

  private Provider<VpnSettingsRepository> providesPreferencesRepositoryProvider;

  private Provider<ConnectionSettingsRepository> providesVpnSettingsSharedPreferencesRepositoryProvider;

  /**
   * Read only by providesVpnSettingsSharedPreferencesRepositoryProvider in initialize; the direct
   * settings path does not touch this field.
   */
  private Provider<AlreTiaOutputLocator> providesExternalAlreTiaOutputLocatorProvider;

  private Provider<SuccessfulConnectionRepository> providesSuccessfulConnectionRepositoryProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<AnalyticsGateway> providesAnalyticsGatewayProvider;

  private Provider<ConnectToVpnServiceContract.Service> providesConnectToVpnServiceProvider;

  private Provider<ConnectToVpnContract.Interactor> provideConnectToVpnContractInteractorProvider;

  private Provider<DisconnectFromVpnContract.Interactor> provideVpnDisconnectContractInteractorProvider;

  private Provider<ListenToGeoInfoEventsContract.Interactor> provideListenToGeoInfoEventsInteractorProvider;

  private Provider<ReviewAppContract.Interactor> providesReviewAppInteractorProvider;

  /**
   * Scoped: the Boolean is computed at the first get() and the settings presenter sees that same
   * answer for the rest of the component's life.
   */
  private Provider<Boolean> providesIsDeviceTvProvider;

  private Provider<UpdateSettingsContract.Interactor> provideUpdateSettingsInteractorProvider;

  private Provider<RetrieveAllConnectionSettingsContract.Interactor> provideGetAllSettingsInteractorProvider;

  private Provider<GetAccountEmailContract.Interactor> provideUserEmailAccountInteractorProvider;

  private Provider<ConnectionSettingsGateway> providesVpnSdkConnectionSettingsGatewayProvider;

  private Provider<RetrieveAvailablePortsContract.Interactor> provideGetAvailablePortsInteractorProvider;

  private Provider<IpGeoDataManager> provideGeoManagerProvider;

  private Provider<WorkManagerGateway> providesWorkManagerGatewayProvider;

  private Provider<LogoutUserContract.Interactor> provideLogoutInteractorProvider;

  private Provider<SearchPopsContract.Interactor> providesSearchPopInteractorProvider;

  private Provider<SelectPopContract.Interactor> providesSelectPopInteractorProvider;

  private Provider<RefreshPopsContract.Interactor> providesRefreshPopInteractorProvider;

  /**
   * Fully qualified because the application-level AnalyticsGateway is already imported; this is
   * the domain-level gateway typed on ViewAnalyticsContract events, fed from FirebaseAnalytics and
   * consumed by the view analytics interactor.
   */
  private Provider<com.telvedex.app.domain.gateway.analytics.AnalyticsGateway<ViewAnalyticsContract.Event>> providesViewAnalyticsGatewayProvider;

  private Provider<ViewAnalyticsContract.Interactor> providesViewAnalyticsInteractorProvider;

  private Provider<BillingCredentialsValidator> providesBillingCredentialsValidatorProvider;

  private Provider<LoginGateway> providesLoginGatewayProvider;

  private Provider<EvneNoStrategyGateway> providesWorkerEvneNoStrategyGatewayProvider;

  private Provider<ServerRefreshGateway> providesServerRefreshGatewayProvider;

  /**
   * Fully qualified because the interactor-package InitializeApplicationComponentsContract is
   * imported; this is the domain service that both the login interactor and the initialize
   * interactor provider are built from.
   */
  private Provider<com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract.Service> providesInitializeApplicationComponentsServiceProvider;

  private Provider<LoginContract.Interactor> providesLoginInteractorProvider;

  private Provider<PopSearchGateway> providesPopSearchGatewayProvider;

  private Provider<NotificationPermissionContract.Interactor> providesNotificationPermissionInteractorProvider;

  private Provider<NotificationPermissionGateway> providesNotificationPermissionGatewayProvider;

  private Provider<RetrieveUserAuthenticationStatusContract.Interactor> providesRetrieveUserAuthenticationStatusInteractorProvider;

  private Provider<InitializeApplicationComponentsContract.Interactor> providesInitializeApplicationComponentsInteractorProvider;

  private Provider<MigrateLegacyUserContract.Interactor> providesMigrateLegacyUserInteractorProvider;

  /**
   * Module fields let the private get methods call the static module functions without going
   * through the Provider chain. DataStoreModule and ValidatorModule are not kept as fields because
   * only initialize reads them.
   */
  private final InteractorModule interactorModule;

  private final AppModule appModule;

  private final ServiceModule serviceModule;

  private final ZendeskConfigurationModule zendeskConfigurationModule;

  private final GatewayModule gatewayModule;

  private final AlreTiaConfigurationModule alreTiaConfigurationModule;

  private final RepositoryModule repositoryModule;

  private final LicensesConfigurationModule licensesConfigurationModule;

  private final ApiAwareModule apiAwareModule;

  /**
   * Private, so an instance comes only from Builder.build, which has already filled in every null
   * module except AppModule, whose absence it rejects. The nine module fields are stored before
   * initialize runs.
   */
  private DaggerApplicationComponent(AppModule appModuleParam,
      ZendeskConfigurationModule zendeskConfigurationModuleParam,
      AlreTiaConfigurationModule alreTiaConfigurationModuleParam,
      RepositoryModule repositoryModuleParam, GatewayModule gatewayModuleParam,
      ServiceModule serviceModuleParam, InteractorModule interactorModuleParam,
      ApiAwareModule apiAwareModuleParam,
      LicensesConfigurationModule licensesConfigurationModuleParam,
      DataStoreModule dataStoreModuleParam, ValidatorModule validatorModuleParam) {
    this.interactorModule = interactorModuleParam;
    this.appModule = appModuleParam;
    this.serviceModule = serviceModuleParam;
    this.zendeskConfigurationModule = zendeskConfigurationModuleParam;
    this.gatewayModule = gatewayModuleParam;
    this.alreTiaConfigurationModule = alreTiaConfigurationModuleParam;
    this.licensesConfigurationModule = licensesConfigurationModuleParam;
    this.apiAwareModule = apiAwareModuleParam;
    this.repositoryModule = repositoryModuleParam;
    // Runs the whole provider wiring in the constructor, so every Provider field is set before any
    // inject, getPresenterComponent or direct getter can read it.
    initialize(appModuleParam, zendeskConfigurationModuleParam, alreTiaConfigurationModuleParam, repositoryModuleParam, gatewayModuleParam, serviceModuleParam, interactorModuleParam, apiAwareModuleParam, licensesConfigurationModuleParam, dataStoreModuleParam, validatorModuleParam);
  }

  /**
   * The only entry point for callers, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the Provider fields in dependency order. Each create call captures the Provider
   * objects passed to it at that moment, so a field must be assigned before any later line passes
   * it along. Moving the NotificationManager assignment below the channel assignment, for example,
   * would hand the channel factory a null provider, and the failure would surface only at its
   * first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ZendeskConfigurationModule zendeskConfigurationModuleParam,
      final AlreTiaConfigurationModule alreTiaConfigurationModuleParam,
      final RepositoryModule repositoryModuleParam, final GatewayModule gatewayModuleParam,
      final ServiceModule serviceModuleParam, final InteractorModule interactorModuleParam,
      final ApiAwareModule apiAwareModuleParam,
      final LicensesConfigurationModule licensesConfigurationModuleParam,
      final DataStoreModule dataStoreModuleParam, final ValidatorModule validatorModuleParam) {
    // Context and Application come first and are scoped, because most later factories take one of
    // them and must see the same object.
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    // NotificationManager, channel and notification factory form an unscoped chain; both the
    // VpnSdk and the status controller are built on it, so all three must exist before either.
    this.providesNotificationManagerProvider = AppModule_ProvidesNotificationManagerFactory.create(appModuleParam);
    this.providesVpnNotificationChannelProvider = AppModule_ProvidesVpnNotificationChannelFactory.create(appModuleParam, providesNotificationManagerProvider);
    this.providesVpnNotificationFactoryProvider = AppModule_ProvidesVpnNotificationFactoryFactory.create(appModuleParam, providesVpnNotificationChannelProvider);
    // The SDK is scoped here, on top of the notification factory chain; every later gateway that
    // needs the SDK takes this provider, so it must be assigned before the connection gateway
    // below.
    this.providesVpnSdkV2Provider = DoubleCheck.provider(AppModule_ProvidesVpnSdkV2Factory.create(appModuleParam, providesVpnNotificationFactoryProvider));
    this.providesConnectivityListenerProvider = ApiAwareModule_ProvidesConnectivityListenerFactory.create(apiAwareModuleParam, providesApplicationProvider);
    // The connection gateway needs the SDK, Context and connectivity listener providers, which is
    // why all three are assigned on the lines above.
    this.provideVpnSdkConnectionGatewayProvider = GatewayModule_ProvideVpnSdkConnectionGatewayFactory.create(gatewayModuleParam, providesVpnSdkV2Provider, providesContextProvider, providesConnectivityListenerProvider);
    this.providesLocationRepositoryProvider = RepositoryModule_ProvidesLocationRepositoryFactory.create(repositoryModuleParam, providesApplicationProvider);
    // The connection-state interactor combines the connection gateway with the location
    // repository, and it has to exist before the status controller on the next line takes it.
    this.provideListenToConnectionStateInteractorProvider = InteractorModule_ProvideListenToConnectionStateInteractorFactory.create(interactorModuleParam, provideVpnSdkConnectionGatewayProvider, providesLocationRepositoryProvider);
    // Scoped controller whose only get() in this class is in injectTelveDexApplication, so the
    // application holds the single instance built from these four providers.
    this.providesVpnNotificationStatusControllerProvider = DoubleCheck.provider(AppModule_ProvidesVpnNotificationStatusControllerFactory.create(appModuleParam, providesNotificationManagerProvider, providesVpnNotificationChannelProvider, providesVpnNotificationFactoryProvider, provideListenToConnectionStateInteractorProvider));
    this.providesWidgetApplicationControllerProvider = DoubleCheck.provider(AppModule_ProvidesWidgetApplicationControllerFactory.create(appModuleParam));
    this.providesWorkManagerProvider = DoubleCheck.provider(AppModule_ProvidesWorkManagerFactory.create(appModuleParam, providesApplicationProvider));
    // Both WorkManager and the RxDataStore are scoped and built from the Application, so the
    // application and the repositories receive one instance each.
    this.providesRxDataStorePreferencesProvider = DoubleCheck.provider(DataStoreModule_ProvidesRxDataStorePreferencesFactory.create(dataStoreModuleParam, providesApplicationProvider));
    this.providesSchedulerProvider = AppModule_ProvidesSchedulerProviderFactory.create(appModuleParam);
    this.providesSdkUserAuthenticationGatewayProvider = GatewayModule_ProvidesSdkUserAuthenticationGatewayFactory.create(gatewayModuleParam, providesVpnSdkV2Provider);
    this.providesExternalAlreTiaOutputLocatorProvider = AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory.create(alreTiaConfigurationModuleParam);
    // Two-step settings chain: the ConnectionSettingsRepository is built from the AlreTia output
    // locator, and the next line builds the VpnSettingsRepository from that repository.
    // getConnectionSettingsRepository and getVpnSettingsRepository mirror these two steps on the
    // direct path.
    this.providesVpnSettingsSharedPreferencesRepositoryProvider = AppModule_ProvidesVpnSettingsSharedPreferencesRepositoryFactory.create(appModuleParam, providesExternalAlreTiaOutputLocatorProvider);
    this.providesPreferencesRepositoryProvider = RepositoryModule_ProvidesPreferencesRepositoryFactory.create(repositoryModuleParam, providesVpnSettingsSharedPreferencesRepositoryProvider);
    this.providesSuccessfulConnectionRepositoryProvider = RepositoryModule_ProvidesSuccessfulConnectionRepositoryFactory.create(repositoryModuleParam, providesRxDataStorePreferencesProvider);
    this.providesFirebaseAnalyticsProvider = AppModule_ProvidesFirebaseAnalyticsFactory.create(appModuleParam);
    this.providesAnalyticsGatewayProvider = GatewayModule_ProvidesAnalyticsGatewayFactory.create(gatewayModuleParam, providesFirebaseAnalyticsProvider);
    // The connect service draws on six providers, all assigned above: connection gateway,
    // authentication gateway, settings repository, location repository, successful-connection
    // repository and analytics gateway. Its analytics gateway comes from the FirebaseAnalytics
    // provider, while the direct getAnalyticsGateway asks AppModule itself.
    this.providesConnectToVpnServiceProvider = ServiceModule_ProvidesConnectToVpnServiceFactory.create(serviceModuleParam, provideVpnSdkConnectionGatewayProvider, providesSdkUserAuthenticationGatewayProvider, providesPreferencesRepositoryProvider, providesLocationRepositoryProvider, providesSuccessfulConnectionRepositoryProvider, providesAnalyticsGatewayProvider);
    this.provideConnectToVpnContractInteractorProvider = InteractorModule_ProvideConnectToVpnContractInteractorFactory.create(interactorModuleParam, providesConnectToVpnServiceProvider);
    // Disconnect uses the connection gateway and analytics gateway only; the same provider is
    // later given to the main presenter, the settings presenter and the pop list view model.
    this.provideVpnDisconnectContractInteractorProvider = InteractorModule_ProvideVpnDisconnectContractInteractorFactory.create(interactorModuleParam, provideVpnSdkConnectionGatewayProvider, providesAnalyticsGatewayProvider);
    this.provideListenToGeoInfoEventsInteractorProvider = InteractorModule_ProvideListenToGeoInfoEventsInteractorFactory.create(interactorModuleParam, provideVpnSdkConnectionGatewayProvider);
    this.providesReviewAppInteractorProvider = InteractorModule_ProvidesReviewAppInteractorFactory.create(interactorModuleParam, providesSuccessfulConnectionRepositoryProvider);
    // Scoped so the TV check inside AppModule runs at most once per component.
    this.providesIsDeviceTvProvider = DoubleCheck.provider(AppModule_ProvidesIsDeviceTvFactory.create(appModuleParam));
    this.provideUpdateSettingsInteractorProvider = InteractorModule_ProvideUpdateSettingsInteractorFactory.create(interactorModuleParam, providesPreferencesRepositoryProvider);
    this.provideGetAllSettingsInteractorProvider = InteractorModule_ProvideGetAllSettingsInteractorFactory.create(interactorModuleParam, providesPreferencesRepositoryProvider);
    this.provideUserEmailAccountInteractorProvider = InteractorModule_ProvideUserEmailAccountInteractorFactory.create(interactorModuleParam, providesSdkUserAuthenticationGatewayProvider);
    this.providesVpnSdkConnectionSettingsGatewayProvider = GatewayModule_ProvidesVpnSdkConnectionSettingsGatewayFactory.create(gatewayModuleParam, providesVpnSdkV2Provider);
    this.provideGetAvailablePortsInteractorProvider = InteractorModule_ProvideGetAvailablePortsInteractorFactory.create(interactorModuleParam, providesVpnSdkConnectionSettingsGatewayProvider, providesPreferencesRepositoryProvider);
    this.provideGeoManagerProvider = AppModule_ProvideGeoManagerFactory.create(appModuleParam);
    this.providesWorkManagerGatewayProvider = GatewayModule_ProvidesWorkManagerGatewayFactory.create(gatewayModuleParam, providesApplicationProvider);
    // Logout has five inputs, all assigned earlier in this method: authentication gateway,
    // settings repository, location repository, geo manager and WorkManager gateway. The two it
    // needs last, the geo manager and WorkManager gateway, are created on the lines just before
    // it.
    this.provideLogoutInteractorProvider = InteractorModule_ProvideLogoutInteractorFactory.create(interactorModuleParam, providesSdkUserAuthenticationGatewayProvider, providesPreferencesRepositoryProvider, providesLocationRepositoryProvider, provideGeoManagerProvider, providesWorkManagerGatewayProvider);
    // The pop search gateway feeds both the search and refresh interactors on the following lines,
    // so it is assigned before them.
    this.providesPopSearchGatewayProvider = GatewayModule_ProvidesPopSearchGatewayFactory.create(gatewayModuleParam, providesVpnSdkV2Provider);
    this.providesSearchPopInteractorProvider = InteractorModule_ProvidesSearchPopInteractorFactory.create(interactorModuleParam, providesPopSearchGatewayProvider);
    this.providesSelectPopInteractorProvider = InteractorModule_ProvidesSelectPopInteractorFactory.create(interactorModuleParam, providesLocationRepositoryProvider, provideVpnSdkConnectionGatewayProvider);
    this.providesRefreshPopInteractorProvider = InteractorModule_ProvidesRefreshPopInteractorFactory.create(interactorModuleParam, provideVpnSdkConnectionGatewayProvider, providesPopSearchGatewayProvider);
    this.providesViewAnalyticsGatewayProvider = GatewayModule_ProvidesViewAnalyticsGatewayFactory.create(gatewayModuleParam, providesFirebaseAnalyticsProvider);
    this.providesViewAnalyticsInteractorProvider = InteractorModule_ProvidesViewAnalyticsInteractorFactory.create(interactorModuleParam, providesViewAnalyticsGatewayProvider);
    this.providesBillingCredentialsValidatorProvider = ValidatorModule_ProvidesBillingCredentialsValidatorFactory.create(validatorModuleParam);
    this.providesLoginGatewayProvider = GatewayModule_ProvidesLoginGatewayFactory.create(gatewayModuleParam, providesVpnSdkV2Provider);
    this.providesWorkerEvneNoStrategyGatewayProvider = GatewayModule_ProvidesWorkerEvneNoStrategyGatewayFactory.create(gatewayModuleParam, providesApplicationProvider);
    this.providesServerRefreshGatewayProvider = GatewayModule_ProvidesServerRefreshGatewayFactory.create(gatewayModuleParam, providesApplicationProvider);
    // This service combines the authentication, EvneNo strategy, server refresh and WorkManager
    // gateways, so those four come first; the login interactor and the initialize interactor below
    // both take this provider.
    this.providesInitializeApplicationComponentsServiceProvider = ServiceModule_ProvidesInitializeApplicationComponentsServiceFactory.create(serviceModuleParam, providesSdkUserAuthenticationGatewayProvider, providesWorkerEvneNoStrategyGatewayProvider, providesServerRefreshGatewayProvider, providesWorkManagerGatewayProvider);
    // Login needs the billing credentials validator, login gateway, initialization service and
    // connection gateway, the last of which was assigned at the top of this chain.
    this.providesLoginInteractorProvider = InteractorModule_ProvidesLoginInteractorFactory.create(interactorModuleParam, providesBillingCredentialsValidatorProvider, providesLoginGatewayProvider, providesInitializeApplicationComponentsServiceProvider, provideVpnSdkConnectionGatewayProvider);
    this.providesNotificationPermissionGatewayProvider = GatewayModule_ProvidesNotificationPermissionGatewayFactory.create(gatewayModuleParam, providesApplicationProvider);
    this.providesNotificationPermissionInteractorProvider = InteractorModule_ProvidesNotificationPermissionInteractorFactory.create(interactorModuleParam, providesNotificationPermissionGatewayProvider);
    this.providesRetrieveUserAuthenticationStatusInteractorProvider = InteractorModule_ProvidesRetrieveUserAuthenticationStatusInteractorFactory.create(interactorModuleParam, providesSdkUserAuthenticationGatewayProvider);
    this.providesInitializeApplicationComponentsInteractorProvider = InteractorModule_ProvidesInitializeApplicationComponentsInteractorFactory.create(interactorModuleParam, providesInitializeApplicationComponentsServiceProvider);
    // The migrate interactor depends only on the login gateway; together with the two lines above
    // it, this completes the inputs for the splash view model.
    this.providesMigrateLegacyUserInteractorProvider = InteractorModule_ProvidesMigrateLegacyUserInteractorFactory.create(interactorModuleParam, providesLoginGatewayProvider);
  }

  @Override
  public void setPresenterComponent(PresentationComponent presentationComponent) {
  }

  /**
   * Builds a new analytics gateway through getAnalyticsGateway on each call;
   * getExternalProviderLocator is its only caller.
   */
  private AnalyticsProvider getAnalyticsProvider() {
    return ZendeskConfigurationModule_ProvidesAnalyticsProviderFactory.providesAnalyticsProvider(zendeskConfigurationModule, getAnalyticsGateway());
  }

  /**
   * Asks AppModule for FirebaseAnalytics directly rather than through
   * providesFirebaseAnalyticsProvider and caches nothing, so each call repeats both module calls.
   * Callers include getAnalyticsProvider, getConnectToVpnService, getVpnDisconnectInteractor and
   * injectVpnConnectionReceiver.
   */
  private AnalyticsGateway getAnalyticsGateway() {
    return GatewayModule_ProvidesAnalyticsGatewayFactory.providesAnalyticsGateway(gatewayModule, AppModule_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(appModule));
  }

  /**
   * Takes the scoped Context, so every AutoStartupServiceFactory built here shares it.
   */
  private AutoStartupServiceFactory getAutoStartupServiceFactory() {
    return AppModule_ProvidesAutoStartupServiceFactoryFactory.providesAutoStartupServiceFactory(appModule, providesContextProvider.get());
  }

  /**
   * Chain of three direct calls: user configuration provider from the email interactor, the
   * interactor from the authentication gateway, and the gateway from the scoped VpnSdk.
   */
  private UserConfigurationProvider getUserConfigurationProvider() {
    return ZendeskConfigurationModule_ProvidesUserConfigurationProviderFactory.providesUserConfigurationProvider(zendeskConfigurationModule, getUserEmailAccountInteractor());
  }

  /**
   * Also injected straight into SplashActivity by the view component, so the splash screen and the
   * support configuration each get their own interactor from separate calls.
   */
  private GetAccountEmailContract.Interactor getUserEmailAccountInteractor() {
    return InteractorModule_ProvideUserEmailAccountInteractorFactory.provideUserEmailAccountInteractor(interactorModule, getUserAuthenticationGateway());
  }

  /**
   * Each call asks GatewayModule again, passing the shared VpnSdk. Callers are the email
   * interactor, the connect service and the refresh servers interactor.
   */
  private UserAuthenticationGateway getUserAuthenticationGateway() {
    return GatewayModule_ProvidesSdkUserAuthenticationGatewayFactory.providesSdkUserAuthenticationGateway(gatewayModule, providesVpnSdkV2Provider.get());
  }

  private SupportIssuesProvider getSupportIssuesProvider() {
    return ZendeskConfigurationModule_ProvideIssueProviderFactory.provideIssueProvider(zendeskConfigurationModule, providesContextProvider.get());
  }

  private SupportTagsProvider getSupportTagsProvider() {
    return ZendeskConfigurationModule_ProvidesSupportTagsFactory.providesSupportTags(zendeskConfigurationModule, providesContextProvider.get());
  }

  private ContactSupportProvider getContactSupportProvider() {
    // Unlike its neighbours this provider takes the Application rather than the Context, plus a
    // Gson that AppModule hands out on every call.
    return ZendeskConfigurationModule_ProvideContactSupportNumbersFactory.provideContactSupportNumbers(zendeskConfigurationModule, providesApplicationProvider.get(), AppModule_ProvidesGsonFactory.providesGson(appModule));
  }

  private PhoneSupportProvider getPhoneSupportProvider() {
    return ZendeskConfigurationModule_ProvidesPhoneSupportProviderFactory.providesPhoneSupportProvider(zendeskConfigurationModule, providesContextProvider.get());
  }

  private DiagnosticsPathProvider getDiagnosticsPathProvider() {
    // The log backup utility is requested from AppModule on each call and turned into the
    // diagnostics path provider.
    return ZendeskConfigurationModule_ProvidesLogProviderFactory.providesLogProvider(zendeskConfigurationModule, AppModule_ProvidesLogBackUtilFactory.providesLogBackUtil(appModule));
  }

  /**
   * Gathers eight inputs, seven through the getters above and the device info provider inline.
   * Each call rebuilds the whole set, including an analytics gateway and an authentication
   * gateway. Its single use is injectTelveDexApplication.
   */
  private ExternalProviderLocator getExternalProviderLocator() {
    return ZendeskConfigurationModule_ProvidesExternalProviderLocatorFactory.providesExternalProviderLocator(zendeskConfigurationModule, getDiagnosticsPathProvider(), getAnalyticsProvider(), getSupportTagsProvider(), getSupportIssuesProvider(), getContactSupportProvider(), getPhoneSupportProvider(), getUserConfigurationProvider(), ZendeskConfigurationModule_ProvidesDeviceInfoProviderFactory.providesDeviceInfoProvider(zendeskConfigurationModule));
  }

  private RecommendedAppsFiltersProvider getRecommendedAppsFiltersProvider() {
    return AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory.providesRecommendedAppsFilterProvider(alreTiaConfigurationModule, providesContextProvider.get());
  }

  /**
   * The input locator is built from a recommended-apps filters provider, which reads the scoped
   * Context.
   */
  private AlreTiaInputLocator getAlreTiaInputLocator() {
    return AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory.providesExternalInputProviderLocator(alreTiaConfigurationModule, getRecommendedAppsFiltersProvider());
  }

  /**
   * Resources come from AppModule using the scoped Context, and the licenses locator is built on
   * them.
   */
  private LicensesInputLocator getLicensesInputLocator() {
    return LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory.providesLicensesInputLocator(licensesConfigurationModule, getResources());
  }

  private Resources getResources() {
    return AppModule_ProvideResourcesFactory.provideResources(appModule, providesContextProvider.get());
  }

  /**
   * Direct-path twin of providesConnectToVpnServiceProvider, with the same six inputs in the same
   * order. Each call builds fresh gateways and repositories through module calls, while the
   * VpnSdk, Context, Application and data store inside them stay the scoped ones. It is reached
   * from the connect, connect-on-boot and toggle interactors.
   */
  private ConnectToVpnServiceContract.Service getConnectToVpnService() {
    return ServiceModule_ProvidesConnectToVpnServiceFactory.providesConnectToVpnService(serviceModule, getVpnConnectionGateway(), getUserAuthenticationGateway(), getVpnSettingsRepository(), getLocationRepository(), getSuccessfulConnectionRepository(), getAnalyticsGateway());
  }

  /**
   * Reached from many getters, sometimes twice in one build: getConnectOnBootInteractor calls it
   * once through getConnectToVpnService and once directly. That gives two separate GatewayModule
   * calls over the same VpnSdk.
   */
  private VpnConnectionGateway getVpnConnectionGateway() {
    return GatewayModule_ProvideVpnSdkConnectionGatewayFactory.provideVpnSdkConnectionGateway(gatewayModule, providesVpnSdkV2Provider.get(), providesContextProvider.get(), getConnectivityListener());
  }

  private ConnectivityListener getConnectivityListener() {
    return ApiAwareModule_ProvidesConnectivityListenerFactory.providesConnectivityListener(apiAwareModule, providesApplicationProvider.get());
  }

  /**
   * Two module calls per invocation: the connection settings repository from
   * getConnectionSettingsRepository, then the RepositoryModule wrapper around it.
   */
  private VpnSettingsRepository getVpnSettingsRepository() {
    return RepositoryModule_ProvidesPreferencesRepositoryFactory.providesPreferencesRepository(repositoryModule, getConnectionSettingsRepository());
  }

  private ConnectionSettingsRepository getConnectionSettingsRepository() {
    // The split tunnel output locator comes from a direct module call, not through
    // providesExternalAlreTiaOutputLocatorProvider. Each repository built here therefore gets
    // its own locator.
    return AppModule_ProvidesVpnSettingsSharedPreferencesRepositoryFactory.providesVpnSettingsSharedPreferencesRepository(appModule, AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory.providesExternalAlreTiaOutputLocator(alreTiaConfigurationModule));
  }

  /**
   * Uses the scoped Application, matching the provider chain that builds the location repository
   * from the same Application provider.
   */
  private LocationRepository getLocationRepository() {
    return RepositoryModule_ProvidesLocationRepositoryFactory.providesLocationRepository(repositoryModule, providesApplicationProvider.get());
  }

  /**
   * Reads the scoped data store, so direct-path repositories share the RxDataStore used by the
   * provider-path ones.
   */
  private SuccessfulConnectionRepository getSuccessfulConnectionRepository() {
    return RepositoryModule_ProvidesSuccessfulConnectionRepositoryFactory.providesSuccessfulConnectionRepository(repositoryModule, providesRxDataStorePreferencesProvider.get());
  }

  /**
   * Used only by injectVpnConnectionReceiver; the presenters and view models get disconnect from
   * provideVpnDisconnectContractInteractorProvider instead.
   */
  private DisconnectFromVpnContract.Interactor getVpnDisconnectInteractor() {
    return InteractorModule_ProvideVpnDisconnectContractInteractorFactory.provideVpnDisconnectContractInteractor(interactorModule, getVpnConnectionGateway(), getAnalyticsGateway());
  }

  private ConnectToVpnContract.Interactor getConnectToVpnInteractor() {
    return InteractorModule_ProvideConnectToVpnContractInteractorFactory.provideConnectToVpnContractInteractor(interactorModule, getConnectToVpnService());
  }

  /**
   * Reads only the settings repository; getAutoStartupOnBootController is its single caller.
   */
  private ShouldConnectOnBootContract.Interactor getRetrieveConnectOnBootSettingInteractor() {
    return InteractorModule_ProvidesRetrieveConnectOnBootSettingInteractorFactory.providesRetrieveConnectOnBootSettingInteractor(interactorModule, getVpnSettingsRepository());
  }

  /**
   * Four inputs in this order: settings repository, network capabilities gateway, connect service
   * and connection gateway. The connection gateway is therefore built twice per call, once inside
   * the connect service.
   */
  private ConnectOnBootContract.Interactor getConnectOnBootInteractor() {
    return InteractorModule_ProvidesConnectOnBootInteractorFactory.providesConnectOnBootInteractor(interactorModule, getVpnSettingsRepository(), getNetworkCapabilitiesGateway(), getConnectToVpnService(), getVpnConnectionGateway());
  }

  private NetworkCapabilitiesGateway getNetworkCapabilitiesGateway() {
    return GatewayModule_ProvidesNetworkCapabilitiesGatewayFactory.providesNetworkCapabilitiesGateway(gatewayModule, providesContextProvider.get());
  }

  /**
   * The EvneNo gateway is built on an OkHttp client that AppModule supplies afresh on each call.
   */
  private EvneNoGateway getEvneNoGateway() {
    return GatewayModule_ProvidesEvneNoGatewayFactory.providesEvneNoGateway(gatewayModule, AppModule_ProvidesOkHttpClientFactory.providesOkHttpClient(appModule));
  }

  /**
   * As with connect-on-boot, the connection gateway is requested both directly and inside
   * getConnectToVpnService, giving two module calls.
   */
  private ToggleVpnConnectionContract.Interactor getToggleVpnConnectionInteractor() {
    return InteractorModule_ProvidesToggleVpnConnectionInteractorFactory.providesToggleVpnConnectionInteractor(interactorModule, getVpnConnectionGateway(), getConnectToVpnService());
  }

  /**
   * Fully qualified because a EvneNoStrategyContract from the presentation features package is
   * also imported; this one is the interactor contract. The interactor takes the
   * ConnectionSettingsRepository directly, not the VpnSettingsRepository that wraps it.
   */
  private com.telvedex.app.application.interactor.hostpingstrategy.EvneNoStrategyContract.Interactor getEvneNoStrategyInteractor() {
    return InteractorModule_ProvidesEvneNoStrategyInteractorFactory.providesEvneNoStrategyInteractor(interactorModule, getVpnConnectionGateway(), getConnectionSettingsRepository(), getEvneNoGateway());
  }

  /**
   * Fully qualified because the presentation-level RefreshServersContract is imported; this is the
   * application interactor, built from the connection gateway, settings repository and
   * authentication gateway.
   */
  private com.telvedex.app.application.interactor.refreshservers.RefreshServersContract.Interactor getRefreshServersInteractor() {
    return InteractorModule_ProvidesRefreshServersInteractorFactory.providesRefreshServersInteractor(interactorModule, getVpnConnectionGateway(), getVpnSettingsRepository(), getUserAuthenticationGateway());
  }

  /**
   * Asks AppModule for the NotificationManager directly rather than through
   * providesNotificationManagerProvider; the Application it passes is the scoped one.
   */
  private NotificationBuilder getNotificationBuilder() {
    return AppModule_ProvidesNotificationBuilderFactory.providesNotificationBuilder(appModule, providesApplicationProvider.get(), AppModule_ProvidesNotificationManagerFactory.providesNotificationManager(appModule));
  }

  /**
   * Combines the auto-startup service factory with the connect-on-boot setting interactor;
   * AutoStartupOnBootReceiver is the only receiver of the result.
   */
  private AutoStartupOnBootContract.Controller getAutoStartupOnBootController() {
    return AppModule_ProvidesAutoStartupOnBootControllerFactory.providesAutoStartupOnBootController(appModule, getAutoStartupServiceFactory(), getRetrieveConnectOnBootSettingInteractor());
  }

  /**
   * Requests the NotificationManager twice per call, once here and once inside
   * getNotificationBuilder.
   */
  private NotificationFactory getNotificationFactory() {
    return AppModule_ProvidesNotificationFactoryFactory.providesNotificationFactory(appModule, providesApplicationProvider.get(), AppModule_ProvidesNotificationManagerFactory.providesNotificationManager(appModule), getNotificationBuilder());
  }

  /**
   * Each of these controller getters wraps a freshly built interactor, and each inject call gets
   * its own controller.
   */
  private AutoStartupContract.Controller getAutoStartupController() {
    return AppModule_ProvidesAutoStartupControllerFactory.providesAutoStartupController(appModule, getConnectOnBootInteractor());
  }

  private EvneNoStrategyContract.Controller getEvneNoStrategyController() {
    return AppModule_ProvidesEvneNoStrategyControllerFactory.providesEvneNoStrategyController(appModule, getEvneNoStrategyInteractor());
  }

  private RefreshServersContract.Controller getRefreshServersController() {
    return AppModule_ProvidesRefreshServersControllerFactory.providesRefreshServersController(appModule, getRefreshServersInteractor());
  }

  private ToggleConnectionServiceContract.Controller getToggleConnectionServiceController() {
    return AppModule_ProvidesToggleConnectionServiceControllerFactory.providesToggleConnectionServiceController(appModule, getToggleVpnConnectionInteractor());
  }

  /**
   * Direct-path version used by the widget controller and the quick settings tile; the scoped
   * status controller uses the provider chain instead.
   */
  private ListenToVpnConnectionStateContract.Interactor getListenToConnectionStateInteractor() {
    return InteractorModule_ProvideListenToConnectionStateInteractorFactory.provideListenToConnectionStateInteractor(interactorModule, getVpnConnectionGateway(), getLocationRepository());
  }

  /**
   * Each inject helper takes an object Android created, sets its fields through the matching
   * MembersInjector and returns it; the public inject overloads below only delegate here.
   */
  private AutoStartupOnBootReceiver injectAutoStartupOnBootReceiver(
      AutoStartupOnBootReceiver instance) {
    AutoStartupOnBootReceiver_MembersInjector.injectController(instance, getAutoStartupOnBootController());
    return instance;
  }

  private ToggleConnectionService injectToggleConnectionService(
      ToggleConnectionService instance) {
    // The notification factory is injected before the controller; both are fresh objects built by
    // this call.
    ToggleConnectionService_MembersInjector.injectNotificationFactory(instance, getNotificationFactory());
    ToggleConnectionService_MembersInjector.injectController(instance, getToggleConnectionServiceController());
    return instance;
  }

  private EvneNoStrategyWorker injectEvneNoStrategyWorker(EvneNoStrategyWorker instance) {
    EvneNoStrategyWorker_MembersInjector.injectController(instance, getEvneNoStrategyController());
    return instance;
  }

  private RefreshServersWorker injectRefreshServersWorker(RefreshServersWorker instance) {
    RefreshServersWorker_MembersInjector.injectController(instance, getRefreshServersController());
    return instance;
  }

  /**
   * Three fields: a controller wrapping the connect-on-boot interactor, a notification factory and
   * a NotificationManager from its own AppModule call, separate from the ones inside the factory.
   */
  private AutoStartupService injectAutoStartupService(AutoStartupService instance) {
    AutoStartupService_MembersInjector.injectController(instance, getAutoStartupController());
    AutoStartupService_MembersInjector.injectNotificationFactory(instance, getNotificationFactory());
    AutoStartupService_MembersInjector.injectNotificationManager(instance, AppModule_ProvidesNotificationManagerFactory.providesNotificationManager(appModule));
    return instance;
  }

  /**
   * The receiver's analytics gateway is a separate instance from those built inside the disconnect
   * interactor and connect service for the same injection.
   */
  private VpnConnectionReceiver injectVpnConnectionReceiver(VpnConnectionReceiver instance) {
    VpnConnectionReceiver_MembersInjector.injectDisconnectFromVpnInteractor(instance, getVpnDisconnectInteractor());
    VpnConnectionReceiver_MembersInjector.injectConnectToVpnInteractor(instance, getConnectToVpnInteractor());
    VpnConnectionReceiver_MembersInjector.injectAnalyticsGateway(instance, getAnalyticsGateway());
    return instance;
  }

  private WidgetApplicationController injectWidgetApplicationController(
      WidgetApplicationController instance) {
    // Gets its own connection-state interactor and an AppWidgetManager requested directly from
    // AppModule.
    WidgetApplicationController_MembersInjector.injectListenToVpnConnectionStateInteractor(instance, getListenToConnectionStateInteractor());
    WidgetApplicationController_MembersInjector.injectWidgetManager(instance, AppModule_ProvidesAppWidgetManagerFactory.providesAppWidgetManager(appModule));
    return instance;
  }

  private QuickSettingsTile injectQuickSettingsTile(QuickSettingsTile instance) {
    QuickSettingsTile_MembersInjector.injectListenToVpnConnectionStateInteractor(instance, getListenToConnectionStateInteractor());
    return instance;
  }

  /**
   * Receives the scoped controller, the same instance injectTelveDexApplication gives the
   * application.
   */
  private WidgetProviderSmall injectWidgetProviderSmall(WidgetProviderSmall instance) {
    WidgetProviderSmall_MembersInjector.injectWidgetApplicationController(instance, providesWidgetApplicationControllerProvider.get());
    return instance;
  }

  /**
   * Sets eight fields. The status controller, widget controller and WorkManager come from scoped
   * providers and are shared with the rest of the component. The Zendesk email configuration and
   * data are taken inline from the module, and both locators are rebuilt through their getters.
   */
  private TelveDexApplication injectTelveDexApplication(TelveDexApplication instance) {
    TelveDexApplication_MembersInjector.injectZendeskModuleExternalProviderLocator(instance, getExternalProviderLocator());
    TelveDexApplication_MembersInjector.injectEmailSupportConfiguration(instance, ZendeskConfigurationModule_ProvidesEmailSupportConfigurationFactory.providesEmailSupportConfiguration(zendeskConfigurationModule));
    TelveDexApplication_MembersInjector.injectZendeskData(instance, ZendeskConfigurationModule_ProvidesZendeskDataFactory.providesZendeskData(zendeskConfigurationModule));
    TelveDexApplication_MembersInjector.injectAlreTiaExternalInputProviderLocator(instance, getAlreTiaInputLocator());
    TelveDexApplication_MembersInjector.injectVpnNotificationStatusController(instance, providesVpnNotificationStatusControllerProvider.get());
    TelveDexApplication_MembersInjector.injectWidgetApplicationController(instance, providesWidgetApplicationControllerProvider.get());
    TelveDexApplication_MembersInjector.injectLicensesInputLocator(instance, getLicensesInputLocator());
    TelveDexApplication_MembersInjector.injectWorkManager(instance, providesWorkManagerProvider.get());
    return instance;
  }

  /**
   * The inject overloads are picked by the argument's static type and each one only forwards to
   * its helper, so adding an injectable type needs both an overload and a helper.
   */
  @Override
  public void inject(TelveDexApplication app) {
    injectTelveDexApplication(app);
  }

  @Override
  public void inject(VpnConnectionReceiver vpnConnectionReceiver) {
    injectVpnConnectionReceiver(vpnConnectionReceiver);
  }

  @Override
  public void inject(WidgetProviderSmall widgetProviderSmall) {
    injectWidgetProviderSmall(widgetProviderSmall);
  }

  @Override
  public void inject(QuickSettingsTile quickSettingsTile) {
    injectQuickSettingsTile(quickSettingsTile);
  }

  @Override
  public void inject(AutoStartupOnBootReceiver autoStartupOnBootReceiver) {
    injectAutoStartupOnBootReceiver(autoStartupOnBootReceiver);
  }

  @Override
  public void inject(AutoStartupService autoStartupService) {
    injectAutoStartupService(autoStartupService);
  }

  @Override
  public void inject(EvneNoStrategyWorker evneNoStrategyWorker) {
    injectEvneNoStrategyWorker(evneNoStrategyWorker);
  }

  @Override
  public void inject(RefreshServersWorker refreshServersWorker) {
    injectRefreshServersWorker(refreshServersWorker);
  }

  @Override
  public void inject(WidgetApplicationController widgetApplicationController) {
    injectWidgetApplicationController(widgetApplicationController);
  }

  @Override
  public void inject(ToggleConnectionService toggleConnectionService) {
    injectToggleConnectionService(toggleConnectionService);
  }

  /**
   * Returns a new PresentationComponentImpl on every call, each with its own PresenterModule and
   * its own DoubleCheck presenters. Presenters are therefore shared only among views injected
   * through the same returned object, so a caller who wants one MainPresenter for several
   * activities must keep and reuse the result.
   */
  @Override
  public PresentationComponent getPresenterComponent() {
    return new PresentationComponentImpl();
  }

  /**
   * Inner, non-static class that reads the outer Provider fields, so it works only after the outer
   * initialize has run, which the outer constructor guarantees.
   */
  private final class PresentationComponentImpl implements PresentationComponent {
    private final PresenterModule presenterModule;

    private Provider<MainContract.Presenter> provideMainPresenterProvider;

    private Provider<SettingsPreferenceFragmentContract.Presenter> providesSettingsPreferenceFragmentPresenterProvider;

    private Provider<CustomWebViewContract.Presenter> providesCustomWebViewPresenterProvider;

    /**
     * Creates its PresenterModule itself rather than taking one from the Builder, then wires the
     * presenter and view-model providers.
     */
    private PresentationComponentImpl() {

      this.presenterModule = new PresenterModule();
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Scoped to this presentation component; it takes six providers from the outer graph,
      // including the unscoped scheduler, connect, disconnect, connection-state, geo info and
      // review providers.
      this.provideMainPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideMainPresenterFactory.create(presenterModule, providesSchedulerProvider, provideConnectToVpnContractInteractorProvider, provideVpnDisconnectContractInteractorProvider, provideListenToConnectionStateInteractorProvider, provideListenToGeoInfoEventsInteractorProvider, providesReviewAppInteractorProvider));
      // Settings presenter, scoped like the main one, built from eight outer providers: TV flag,
      // settings update and retrieval, account email, ports, scheduler, disconnect and logout.
      this.providesSettingsPreferenceFragmentPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesSettingsPreferenceFragmentPresenterFactory.create(presenterModule, providesIsDeviceTvProvider, provideUpdateSettingsInteractorProvider, provideGetAllSettingsInteractorProvider, provideUserEmailAccountInteractorProvider, provideGetAvailablePortsInteractorProvider, providesSchedulerProvider, provideVpnDisconnectContractInteractorProvider, provideLogoutInteractorProvider));
      // The three view-model providers are not wrapped in DoubleCheck, so this component does not
      // cache the view models they produce.
      this.popListViewModelProvider = PopListViewModel_Factory.create(providesSearchPopInteractorProvider, providesSelectPopInteractorProvider, provideVpnDisconnectContractInteractorProvider, providesRefreshPopInteractorProvider, providesViewAnalyticsInteractorProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(providesLoginInteractorProvider, providesNotificationPermissionInteractorProvider);
      this.splashViewModelProvider = SplashViewModel_Factory.create(providesRetrieveUserAuthenticationStatusInteractorProvider, providesInitializeApplicationComponentsInteractorProvider, providesMigrateLegacyUserInteractorProvider);
      // The web view presenter needs nothing beyond PresenterModule, and it is scoped to this
      // presentation component.
      this.providesCustomWebViewPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesCustomWebViewPresenterFactory.create(presenterModule));
    }

    /**
     * A null ActivityModule fails here with a NullPointerException instead of later, inside
     * getFeatureNavigator. Each call returns a new ViewComponentImpl.
     */
    @Override
    public ViewComponent plus(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ViewComponentImpl(activityModule);
    }

    /**
     * The raw Provider cast is needed because Provider<PopListViewModel> is not a
     * Provider<ViewModel> under Java generics; the capacity of 3 matches the three put calls.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(PopListViewModel.class, (Provider) popListViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).build();
    }

    /**
     * Builds a new map and a new ViewModelFactory on each call, so each injected activity gets its
     * own factory over the same three providers.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Declared below the methods that read them, which Java allows; they are assigned in
     * initialize, which the constructor runs before any getter can be reached.
     */
    private Provider<PopListViewModel> popListViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Per-activity component: it holds the ActivityModule passed to plus and creates its own
     * StoreActivityModule, which the Builder never sees.
     */
    private final class ViewComponentImpl implements ViewComponent {
      private final ActivityModule activityModule;

      private final StoreActivityModule storeActivityModule;

      private ViewComponentImpl(ActivityModule activityModuleParam) {
        this.activityModule = activityModuleParam;
        this.storeActivityModule = new StoreActivityModule();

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
      public void inject(SettingsPreferenceFragment settingsPreferenceFragment) {
        injectSettingsPreferenceFragment(settingsPreferenceFragment);
      }

      @Override
      public void inject(PopListActivity popListActivity) {
        injectPopListActivity(popListActivity);
      }

      @Override
      public void inject(CustomWebViewActivity customWebViewActivity) {
        injectCustomWebViewActivity(customWebViewActivity);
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
      public void inject(NotificationWizardActivity notificationWizardActivity) {
        injectNotificationWizardActivity(notificationWizardActivity);
      }

      /**
       * Asks ActivityModule for the Activity and builds a navigator on each call, so every
       * activity or fragment injected here gets its own navigator.
       */
      private FeatureNavigator getFeatureNavigator() {
        return ActivityModule_ProvidesFeatureNavigatorFactory.providesFeatureNavigator(activityModule, ActivityModule_ProvidesActivityFactory.providesActivity(activityModule));
      }

      /**
       * A ReviewManager tied to this component's Activity, built for each call.
       */
      private ReviewManager getReviewManager() {
        return StoreActivityModule_ProvidesReviewManagerFactory.providesReviewManager(storeActivityModule, ActivityModule_ProvidesActivityFactory.providesActivity(activityModule));
      }

      /**
       * The presenter comes from the scoped provider and is shared within this presentation
       * component; the scheduler provider is a direct AppModule call, not the outer provider
       * field.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
        MainActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvidesSchedulerProviderFactory.providesSchedulerProvider(appModule));
        MainActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        MainActivity_MembersInjector.injectReviewManager(instance, getReviewManager());
        return instance;
      }

      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        SettingsActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        return instance;
      }

      private SettingsPreferenceFragment injectSettingsPreferenceFragment(
          SettingsPreferenceFragment instance) {
        // The fragment gets the scoped settings presenter and a navigator built from the hosting
        // ActivityModule.
        PresenterOwnerPreferenceFragment_MembersInjector.injectPresenter(instance, providesSettingsPreferenceFragmentPresenterProvider.get());
        SettingsPreferenceFragment_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        return instance;
      }

      private PopListActivity injectPopListActivity(PopListActivity instance) {
        PopListActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      private CustomWebViewActivity injectCustomWebViewActivity(CustomWebViewActivity instance) {
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, providesCustomWebViewPresenterProvider.get());
        return instance;
      }

      private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        LoginActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        return instance;
      }

      /**
       * Splash gets a navigator, an email interactor from the outer direct getter and a view-model
       * factory covering all three view models.
       */
      private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        SplashActivity_MembersInjector.injectGetAccountEmailInteractor(instance, getUserEmailAccountInteractor());
        SplashActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      private NotificationWizardActivity injectNotificationWizardActivity(
          NotificationWizardActivity instance) {
        NotificationWizardActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        return instance;
      }
    }
  }

  /**
   * Each setter rejects null with a NullPointerException and returns the builder for chaining;
   * calling a setter twice keeps the last module.
   */
  public static final class Builder {
    private AppModule appModule;

    private ZendeskConfigurationModule zendeskConfigurationModule;

    private AlreTiaConfigurationModule alreTiaConfigurationModule;

    private RepositoryModule repositoryModule;

    private GatewayModule gatewayModule;

    private ServiceModule serviceModule;

    private InteractorModule interactorModule;

    private ApiAwareModule apiAwareModule;

    private LicensesConfigurationModule licensesConfigurationModule;

    private DataStoreModule dataStoreModule;

    private ValidatorModule validatorModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder zendeskConfigurationModule(ZendeskConfigurationModule zendeskConfigurationModule) {
      this.zendeskConfigurationModule = Preconditions.checkNotNull(zendeskConfigurationModule);
      return this;
    }

    public Builder alreTiaConfigurationModule(
        AlreTiaConfigurationModule alreTiaConfigurationModule) {
      this.alreTiaConfigurationModule = Preconditions.checkNotNull(alreTiaConfigurationModule);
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

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder apiAwareModule(ApiAwareModule apiAwareModule) {
      this.apiAwareModule = Preconditions.checkNotNull(apiAwareModule);
      return this;
    }

    public Builder licensesConfigurationModule(
        LicensesConfigurationModule licensesConfigurationModule) {
      this.licensesConfigurationModule = Preconditions.checkNotNull(licensesConfigurationModule);
      return this;
    }

    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    public Builder validatorModule(ValidatorModule validatorModule) {
      this.validatorModule = Preconditions.checkNotNull(validatorModule);
      return this;
    }

    /**
     * AppModule has no default: without it checkBuilderRequirement throws an
     * IllegalStateException. The other ten modules fall back to no-argument instances, and these
     * are written back into the builder fields. A second build therefore reuses the same module
     * objects but creates new scoped singletons, for example a second VpnSdk.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (zendeskConfigurationModule == null) {
        this.zendeskConfigurationModule = new ZendeskConfigurationModule();
      }
      if (alreTiaConfigurationModule == null) {
        this.alreTiaConfigurationModule = new AlreTiaConfigurationModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (gatewayModule == null) {
        this.gatewayModule = new GatewayModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (apiAwareModule == null) {
        this.apiAwareModule = new ApiAwareModule();
      }
      if (licensesConfigurationModule == null) {
        this.licensesConfigurationModule = new LicensesConfigurationModule();
      }
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      if (validatorModule == null) {
        this.validatorModule = new ValidatorModule();
      }
      // Argument order follows the private constructor's parameter list, and the builder's module
      // fields are passed as they stand after the defaults above.
      return new DaggerApplicationComponent(appModule, zendeskConfigurationModule, alreTiaConfigurationModule, repositoryModule, gatewayModule, serviceModule, interactorModule, apiAwareModule, licensesConfigurationModule, dataStoreModule, validatorModule);
    }
  }
}
