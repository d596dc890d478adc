/*
 * Turns the one Application passed to the constructor into app-wide bindings: system services,
 * settings storage, notification parts, controllers for auto-start, workers and the widget toggle,
 * the VPN SDK, and shared utilities. Injector builds it once, in initApplicationComponent. No
 * method is scoped, so every request runs the method again and returns a new object. Some methods
 * call constructors or sibling methods directly instead of taking a binding; for example, the
 * controllers create their own DefaultSchedulerProvider, and the settings repository calls
 * provideSharedPreferences. Notifications use two channel definitions: a service channel through
 * NotificationBuilder and a VPN channel through VpnNotificationChannel.
 */
package com.telvedex.app.presentation.di.module

import android.app.Application
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.telvedex.BuildConfig
import com.telvedex.R
import com.telvedex.app.application.interactor.connection.ConnectOnBootContract
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract
import com.telvedex.app.application.interactor.connection.ShouldConnectOnBootContract
import com.telvedex.app.application.interactor.connection.ToggleVpnConnectionContract
import com.telvedex.app.data.repository.ConnectionSettingsRepository
import com.telvedex.app.data.repository.ConnectionSettingsSharedPrefRepository
import com.telvedex.app.data.repository.SETTINGS_SHARED_PREFERENCES_NAMESPACE
import com.telvedex.app.presentation.VpnNotificationStatusController
import com.telvedex.app.presentation.features.autostartup.AutoStartupContract
import com.telvedex.app.presentation.features.autostartup.AutoStartupOnBootContract
import com.telvedex.app.presentation.features.autostartup.controller.AutoStartupController
import com.telvedex.app.presentation.features.autostartup.controller.AutoStartupOnBootController
import com.telvedex.app.presentation.features.autostartup.service.AutoStartupServiceAndroidFactory
import com.telvedex.app.presentation.features.autostartup.service.AutoStartupServiceFactory
import com.telvedex.app.presentation.features.hostpingstrategy.EvneNoStrategyContract
import com.telvedex.app.presentation.features.hostpingstrategy.controller.EvneNoStrategyController
import com.telvedex.app.presentation.features.refreshservers.RefreshServersContract
import com.telvedex.app.presentation.features.refreshservers.controller.RefreshServersController
import com.telvedex.app.presentation.notification.DefaultNotificationFactory
import com.telvedex.app.presentation.notification.NotificationBuilder
import com.telvedex.app.presentation.notification.NotificationFactory
import com.telvedex.app.presentation.notification.NotificationTemplate
import com.telvedex.app.presentation.notification.vpn.VpnNotificationChannel
import com.telvedex.app.presentation.notification.vpn.VpnNotificationFactory
import com.telvedex.app.presentation.util.DefaultSchedulerProvider
import com.telvedex.app.presentation.util.SchedulerProvider
import com.telvedex.managers.IpGeoDataManager
import com.telvedex.models.SystemInformation
import com.telvedex.utilities.DeviceUtils
import com.telvedex.utilities.LogBackUtil
import com.telvedex.widget.WidgetApplicationController
import com.telvedex.widget.service.ToggleConnectionServiceContract
import com.telvedex.widget.service.ToggleConnectionServiceController
import com.vallazo.alretia.implementation.output.AlreTiaOutputLocator
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk
import com.velvivia.vpnsdk.sdk.value.DEFAULT_CREATE_ACCOUNT_API
import com.velvivia.vpnsdk.sdk.value.DEFAULT_IP_GEO_API
import com.velvivia.vpnsdk.sdk.value.DEFAULT_VPN_API
import com.velvivia.vpnsdk.sdk.value.DEFAULT_WG_API
import com.velvivia.vpnsdk.sdk.value.NotificationProvider
import com.velvivia.vpnsdk.sdk.value.PartnerConfiguration
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import com.telvedex.app.application.interactor.hostpingstrategy.EvneNoStrategyContract as EvneNoStrategyInteractorContract
import com.telvedex.app.application.interactor.refreshservers.RefreshServersContract as RefreshServersInteractorContract

/**
 * Application-wide bindings built from the Application itself.
 */
@Module
class AppModule(private val application: Application) {

    /**
     * Each request builds a new IpGeoDataManager on the Application.
     */
    @Provides
    fun provideGeoManager(): IpGeoDataManager = IpGeoDataManager(application)

    /**
     * The Context here comes from providesContext, so these are the Application's Resources.
     */
    @Provides
    fun provideResources(context: Context): Resources = context.resources

    /**
     * Opens the settings file in private mode. providesVpnSettingsSharedPreferencesRepository
     * calls this method directly, so that repository uses the same file.
     */
    @Provides
    fun provideSharedPreferences(): SharedPreferences =
        application.getSharedPreferences(SETTINGS_SHARED_PREFERENCES_NAMESPACE, Context.MODE_PRIVATE)

    /**
     * AppWidgetManager.getInstance is called with the Application, not with a widget or activity
     * context.
     */
    @Provides
    fun providesAppWidgetManager(): AppWidgetManager = AppWidgetManager.getInstance(application)

    /**
     * The same object that the constructor received; providesContext returns it again as a
     * Context.
     */
    @Provides
    fun providesApplication(): Application = application

    /**
     * The controller gets its own DefaultSchedulerProvider instead of the SchedulerProvider
     * binding, so replacing that binding does not reach it.
     */
    @Provides
    fun providesAutoStartupController(connectOnBootInteractor: ConnectOnBootContract.Interactor): AutoStartupContract.Controller =
        AutoStartupController(connectOnBootInteractor, DefaultSchedulerProvider())

    /**
     * The arguments go in the constructor's order: service factory, then a new
     * DefaultSchedulerProvider, then the interactor. As above, the scheduler does not come from
     * the graph.
     */
    @Provides
    fun providesAutoStartupOnBootController(
        serviceFactory: AutoStartupServiceFactory,
        shouldConnectOnBootInteractor: ShouldConnectOnBootContract.Interactor
    ): AutoStartupOnBootContract.Controller =
        AutoStartupOnBootController(serviceFactory, DefaultSchedulerProvider(), shouldConnectOnBootInteractor)

    /**
     * The factory gets the Application as its Context. Code that starts the service from boot
     * therefore depends on no activity.
     */
    @Provides
    fun providesAutoStartupServiceFactory(context: Context): AutoStartupServiceFactory = AutoStartupServiceAndroidFactory(context)

    /**
     * Every Context binding in this graph is the Application itself, so an injected Context is
     * never an Activity.
     */
    @Provides
    fun providesContext(): Context = application

    @Provides
    fun providesEvneNoStrategyController(evneNoStrategyInteractor: EvneNoStrategyInteractorContract.Interactor): EvneNoStrategyContract.Controller =
        EvneNoStrategyController(evneNoStrategyInteractor)

    /**
     * FirebaseAnalytics.getInstance returns one instance per app, so the analytics gateways in
     * AlreTiaConfigurationModule share it even though this method is unscoped.
     */
    @Provides
    fun providesFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    /**
     * A default Gson for each request. ZendeskConfigurationModule uses it for the contact support
     * phone entries.
     */
    @Provides
    fun providesGson(): Gson = Gson()

    /**
     * Dagger keys bindings by type, so this is the graph's only unqualified Boolean. Any Boolean
     * injected without a qualifier receives whether the device is a TV, and a second such binding
     * would clash.
     */
    @Provides
    fun providesIsDeviceTv(): Boolean = DeviceUtils.isTV(application)

    /**
     * Rooted at the app's private files directory. ZendeskConfigurationModule hands this to
     * LogBackZendeskLogProvider for diagnostics.
     */
    @Provides
    fun providesLogBackUtil(): LogBackUtil = LogBackUtil(application.filesDir.absolutePath)

    /**
     * The service channel's title and description come from string resources, and its id is
     * SERVICE_NOTIFICATION_CHANNEL. The Application arrives through the context parameter.
     */
    @Provides
    fun providesNotificationBuilder(context: Application, notificationManager: NotificationManager): NotificationBuilder =
        NotificationBuilder(
            context.getString(R.string.notification_service_channel_title),
            context.getString(R.string.notification_service_channel_description),
            notificationManager,
            context,
            SERVICE_NOTIFICATION_CHANNEL
        )

    /**
     * The application parameter shadows the constructor property. Both are the same object,
     * because providesApplication binds that instance.
     */
    @Provides
    fun providesNotificationFactory(
        application: Application,
        notificationManager: NotificationManager,
        notificationBuilder: NotificationBuilder
    ): NotificationFactory = DefaultNotificationFactory(application, notificationManager, notificationBuilder)

    /**
     * The cast relies on NOTIFICATION_SERVICE returning a NotificationManager, as the platform
     * specifies.
     */
    @Provides
    fun providesNotificationManager(): NotificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each request builds a new OkHttpClient, and OkHttp gives each client its own connection pool
     * and dispatcher.
     */
    @Provides
    fun providesOkHttpClient(): OkHttpClient = OkHttpClient()

    @Provides
    fun providesRefreshServersController(refreshServersInteractor: RefreshServersInteractorContract.Interactor): RefreshServersContract.Controller =
        RefreshServersController(refreshServersInteractor)

    /**
     * The graph's SchedulerProvider binding. The auto-start controllers above do not use it.
     */
    @Provides
    fun providesSchedulerProvider(): SchedulerProvider = DefaultSchedulerProvider()

    /**
     * Builds the SystemInformation constructor arguments in order: app version name, model,
     * manufacturer, OS release, SDK level as a string (for example 34 becomes "34"), board and
     * brand.
     */
    @Provides
    fun providesSystemInformation(): SystemInformation = SystemInformation(
        BuildConfig.VERSION_NAME,
        Build.MODEL,
        Build.MANUFACTURER,
        Build.VERSION.RELEASE,
        Build.VERSION.SDK_INT.toString(),
        Build.BOARD,
        Build.BRAND
    )

    @Provides
    fun providesToggleConnectionServiceController(
        toggleVpnConnectionInteractor: ToggleVpnConnectionContract.Interactor
    ): ToggleConnectionServiceContract.Controller = ToggleConnectionServiceController(toggleVpnConnectionInteractor)

    /**
     * Unscoped, so VpnNotificationFactory and VpnNotificationStatusController each get their own
     * VpnNotificationChannel object. The title comes from a string resource.
     */
    @Provides
    fun providesVpnNotificationChannel(notificationManager: NotificationManager): VpnNotificationChannel =
        VpnNotificationChannel(application.getString(R.string.notification_vpn_channel_title), notificationManager)

    /**
     * The factory's notifications also feed the VPN SDK's status and revoked-permission
     * notifications in providesVpnSdkV2.
     */
    @Provides
    fun providesVpnNotificationFactory(vpnNotificationChannel: VpnNotificationChannel): VpnNotificationFactory =
        VpnNotificationFactory(application, vpnNotificationChannel)

    /**
     * The controller gets the Application plus its own channel and factory objects, and follows
     * connection state through the listen interactor.
     */
    @Provides
    fun providesVpnNotificationStatusController(
        notificationManager: NotificationManager,
        vpnNotificationChannel: VpnNotificationChannel,
        vpnNotificationFactory: VpnNotificationFactory,
        listenToVpnConnectionStateInteractor: ListenToVpnConnectionStateContract.Interactor
    ): VpnNotificationStatusController = VpnNotificationStatusController(
        application,
        notificationManager,
        vpnNotificationChannel,
        vpnNotificationFactory,
        listenToVpnConnectionStateInteractor
    )

    /**
     * The SDK talks to the provider's API at BuildConfig.API_URL.
     */
    @Provides
    fun providesVpnSdkV2(vpnNotificationFactory: VpnNotificationFactory): VpnSdk = VpnSdk(
        application,
        SdkConfiguration(
            PartnerConfiguration(PARTNER_API_KEY, PARTNER_ACCOUNT_NAME, PARTNER_AUTH_SUFFIX, PARTNER_ACCOUNT_CREATION_KEY),
            vpnNotificationFactory.createVpnStatusNotification().toProvider(),
            vpnNotificationFactory.createRevokedVpnPermissionsNotification().toProvider(),
            vpnApi = DEFAULT_VPN_API.copy(host = BuildConfig.API_URL + "v3/"),
            wireGuardApi = DEFAULT_WG_API.copy(host = BuildConfig.API_URL),
            createAccountApi = DEFAULT_CREATE_ACCOUNT_API.copy(host = BuildConfig.API_URL + "v3/"),
            ipGeoApi = DEFAULT_IP_GEO_API.copy(host = BuildConfig.IP_GEO_URL)
        )
    )

    /**
     * Calls provideSharedPreferences directly instead of taking SharedPreferences as a parameter,
     * so it always uses the settings file even if another SharedPreferences binding is added.
     */
    @Provides
    fun providesVpnSettingsSharedPreferencesRepository(alreTiaOutputLocator: AlreTiaOutputLocator): ConnectionSettingsRepository =
        ConnectionSettingsSharedPrefRepository(provideSharedPreferences(), alreTiaOutputLocator)

    /**
     * Built here from the Application. ApplicationComponent also has an inject method for this
     * type that fills its fields.
     */
    @Provides
    fun providesWidgetApplicationController(): WidgetApplicationController = WidgetApplicationController(application)

    /**
     * Here the Application comes from providesApplication rather than the property, and it is the
     * same object.
     */
    @Provides
    fun providesWorkManager(application: Application): WorkManager = WorkManager.getInstance(application)

    /**
     * Converts a notification template's id and notification into the SDK's NotificationProvider
     * for providesVpnSdkV2.
     */
    private fun NotificationTemplate.toProvider() = NotificationProvider(id, notification)
}

/**
 * The channel id that NotificationBuilder receives for the service notification channel.
 */
private const val SERVICE_NOTIFICATION_CHANNEL = "TelveDex:ServiceNotificationChannel"
/**
 * This value and the three below go to PartnerConfiguration in providesVpnSdkV2, in the order they
 * are declared.
 */
private const val PARTNER_API_KEY = "telvedex-android"
private const val PARTNER_ACCOUNT_NAME = "telvedex"
private const val PARTNER_AUTH_SUFFIX = ""
private const val PARTNER_ACCOUNT_CREATION_KEY = "telvedex-partner-key"
