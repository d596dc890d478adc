/*
 * Tells Dagger how to build every application-layer interactor the app uses, binding each
 * Contract.Interactor interface to its concrete Interactor class. Each provider method takes
 * gateways, repositories or domain services that the component must supply from other modules and
 * passes them straight to the constructor, with no state or logic of its own. None of the methods
 * carries a scope annotation, so Dagger calls the provider again at every injection point, and two
 * presenters asking for the same interactor each get a separate object. Presenters, such as those
 * in PresenterModule, depend only on the Contract interfaces returned here.
 */
package com.telvedex.app.presentation.di.module

import com.telvedex.app.application.gateway.AnalyticsGateway
import com.telvedex.app.application.gateway.ConnectionSettingsGateway
import com.telvedex.app.application.gateway.UserAuthenticationGateway
import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.application.interactor.analytics.ViewAnalyticsContract
import com.telvedex.app.application.interactor.analytics.ViewAnalyticsInteractor
import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract
import com.telvedex.app.application.interactor.authentication.GetAccountEmailInteractor
import com.telvedex.app.application.interactor.authentication.InitializeApplicationComponentsContract
import com.telvedex.app.application.interactor.authentication.InitializeApplicationComponentsInteractor
import com.telvedex.app.application.interactor.authentication.LogoutUserContract
import com.telvedex.app.application.interactor.authentication.LogoutUserInteractor
import com.telvedex.app.application.interactor.authentication.MigrateLegacyUserContract
import com.telvedex.app.application.interactor.authentication.MigrateLegacyUserInteractor
import com.telvedex.app.application.interactor.authentication.RetrieveUserAuthenticationStatusContract
import com.telvedex.app.application.interactor.authentication.RetrieveUserAuthenticationStatusInteractor
import com.telvedex.app.application.interactor.authentication.login.LoginContract
import com.telvedex.app.application.interactor.authentication.login.LoginInteractor
import com.telvedex.app.application.interactor.connection.ConnectOnBootContract
import com.telvedex.app.application.interactor.connection.ConnectOnBootInteractor
import com.telvedex.app.application.interactor.connection.ConnectToVpnContract
import com.telvedex.app.application.interactor.connection.ConnectToVpnInteractor
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnInteractor
import com.telvedex.app.application.interactor.connection.ListenToGeoInfoEventsContract
import com.telvedex.app.application.interactor.connection.ListenToGeoInfoEventsInteractor
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateInteractor
import com.telvedex.app.application.interactor.connection.RetrieveAvailablePortsContract
import com.telvedex.app.application.interactor.connection.RetrieveAvailablePortsInteractor
import com.telvedex.app.application.interactor.connection.ShouldConnectOnBootContract
import com.telvedex.app.application.interactor.connection.ShouldConnectOnBootInteractor
import com.telvedex.app.application.interactor.connection.ToggleVpnConnectionContract
import com.telvedex.app.application.interactor.connection.ToggleVpnConnectionInteractor
import com.telvedex.app.application.interactor.hostpingstrategy.EvneNoStrategyContract
import com.telvedex.app.application.interactor.hostpingstrategy.EvneNoStrategyInteractor
import com.telvedex.app.application.interactor.notification.NotificationPermissionContract
import com.telvedex.app.application.interactor.notification.NotificationPermissionInteractor
import com.telvedex.app.application.interactor.pop.RefreshPopsContract
import com.telvedex.app.application.interactor.pop.RefreshPopsInteractor
import com.telvedex.app.application.interactor.pop.SearchPopsContract
import com.telvedex.app.application.interactor.pop.SearchPopsInteractor
import com.telvedex.app.application.interactor.pop.SelectPopContract
import com.telvedex.app.application.interactor.pop.SelectPopInteractor
import com.telvedex.app.application.interactor.refreshservers.RefreshServersContract
import com.telvedex.app.application.interactor.refreshservers.RefreshServersInteractor
import com.telvedex.app.application.interactor.review.ReviewAppContract
import com.telvedex.app.application.interactor.review.ReviewAppInteractor
import com.telvedex.app.application.interactor.settings.RetrieveAllConnectionSettingsContract
import com.telvedex.app.application.interactor.settings.RetrieveAllConnectionSettingsInteractor
import com.telvedex.app.application.interactor.settings.RetrieveAllSelectedLocationSettingsContract
import com.telvedex.app.application.interactor.settings.RetrieveAllSelectedLocationSettingsInteractor
import com.telvedex.app.application.interactor.settings.UpdateSettingsContract
import com.telvedex.app.application.interactor.settings.UpdateSettingsInteractor
import com.telvedex.app.application.repository.LocationRepository
import com.telvedex.app.application.repository.VpnSettingsRepository
import com.telvedex.app.data.gateway.notification.NotificationPermissionGateway
import com.telvedex.app.data.gateway.pop.PopSearchGateway
import com.telvedex.app.data.repository.ConnectionSettingsRepository
import com.telvedex.app.data.repository.SuccessfulConnectionRepository
import com.telvedex.app.domain.gateway.LoginGateway
import com.telvedex.app.domain.gateway.network.EvneNoGateway
import com.telvedex.app.domain.gateway.network.NetworkCapabilitiesGateway
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway
import com.telvedex.app.domain.service.connection.ConnectToVpnServiceContract
import com.telvedex.app.domain.validator.BillingCredentialsValidator
import com.telvedex.app.presentation.util.DefaultSchedulerProvider
import com.telvedex.managers.IpGeoDataManager

import dagger.Module
import dagger.Provides

/**
 * Dagger picks a provider by its return type, not its method name, so names such as
 * provideGetAllSettingsInteractor need not match the type they build. A second method returning an
 * already-bound Contract type in the same component would be rejected as a duplicate binding.
 */
@Module
class InteractorModule {

    /**
     * The same ConnectToVpnServiceContract.Service type also feeds the connect-on-boot and toggle
     * interactors below, so a change to that service's binding reaches all three.
     */
    @Provides
    fun provideConnectToVpnContractInteractor(
        connectToVpnService: ConnectToVpnServiceContract.Service
    ): ConnectToVpnContract.Interactor = ConnectToVpnInteractor(connectToVpnService)

    /**
     * Despite the method name, this binds RetrieveAllConnectionSettingsContract. It reads through
     * VpnSettingsRepository, the same repository type that the update, ports, logout, boot and
     * refresh-servers providers receive.
     */
    @Provides
    fun provideGetAllSettingsInteractor(
        gateway: VpnSettingsRepository
    ): RetrieveAllConnectionSettingsContract.Interactor =
        RetrieveAllConnectionSettingsInteractor(gateway)

    /**
     * Needs two settings sources, the external ConnectionSettingsGateway and the local
     * VpnSettingsRepository, passed to the constructor in that order.
     */
    @Provides
    fun provideGetAvailablePortsInteractor(
        externalConnectionSettingsGateway: ConnectionSettingsGateway,
        settingsRepository: VpnSettingsRepository
    ): RetrieveAvailablePortsContract.Interactor = RetrieveAvailablePortsInteractor(
        externalConnectionSettingsGateway,
        settingsRepository
    )

    /**
     * Combines connection state from VpnConnectionGateway with LocationRepository, whereas the
     * geo-info listener below is built from the connection gateway alone.
     */
    @Provides
    fun provideListenToConnectionStateInteractor(
        connectionGateway: VpnConnectionGateway,
        locationRepository: LocationRepository
    ): ListenToVpnConnectionStateContract.Interactor =
        ListenToVpnConnectionStateInteractor(connectionGateway, locationRepository)

    @Provides
    fun provideListenToGeoInfoEventsInteractor(
        connectionGateway: VpnConnectionGateway
    ): ListenToGeoInfoEventsContract.Interactor =
        ListenToGeoInfoEventsInteractor(connectionGateway)

    /**
     * Logout has the widest dependency set in the account flow. Besides the authentication gateway
     * it gets both the settings and location repositories, the IpGeoDataManager and the
     * WorkManagerGateway, so every one of these must be bindable wherever a
     * LogoutUserContract.Interactor is injected.
     */
    @Provides
    fun provideLogoutInteractor(
        authenticationGateway: UserAuthenticationGateway,
        settingsRepository: VpnSettingsRepository,
        locationRepository: LocationRepository,
        ipGeoDataManager: IpGeoDataManager,
        workManagerGateway: WorkManagerGateway
    ): LogoutUserContract.Interactor = LogoutUserInteractor(
        authenticationGateway,
        settingsRepository,
        locationRepository,
        ipGeoDataManager,
        workManagerGateway
    )

    @Provides
    fun provideRetrieveAllSelectedLocationSettingsInteractor(
        locationRepository: LocationRepository
    ): RetrieveAllSelectedLocationSettingsContract.Interactor =
        RetrieveAllSelectedLocationSettingsInteractor(locationRepository)

    @Provides
    fun provideUpdateSettingsInteractor(
        gateway: VpnSettingsRepository
    ): UpdateSettingsContract.Interactor = UpdateSettingsInteractor(gateway)

    @Provides
    fun provideUserEmailAccountInteractor(
        gateway: UserAuthenticationGateway
    ): GetAccountEmailContract.Interactor =
        GetAccountEmailInteractor(gateway)

    /**
     * Uses the application-layer AnalyticsGateway imported at the top, not the generic domain
     * AnalyticsGateway that the view-analytics provider takes at the end of this module.
     */
    @Provides
    fun provideVpnDisconnectContractInteractor(
        connectionGateway: VpnConnectionGateway,
        analyticsGateway: AnalyticsGateway
    ): DisconnectFromVpnContract.Interactor =
        DisconnectFromVpnInteractor(connectionGateway, analyticsGateway)

    /**
     * Connect-on-boot draws on four sources: the stored settings, network capabilities, the
     * connect service and the connection gateway. The separate ShouldConnectOnBoot provider
     * further down reads only the settings repository.
     */
    @Provides
    fun providesConnectOnBootInteractor(
        vpnSettingsRepository: VpnSettingsRepository,
        networkCapabilitiesGateway: NetworkCapabilitiesGateway,
        connectToVpnService: ConnectToVpnServiceContract.Service,
        vpnConnectionGateway: VpnConnectionGateway
    ): ConnectOnBootContract.Interactor =
        ConnectOnBootInteractor(
            vpnSettingsRepository,
            networkCapabilitiesGateway,
            connectToVpnService,
            vpnConnectionGateway
        )

    /**
     * Takes ConnectionSettingsRepository from the data layer, which is a different type from the
     * application-layer VpnSettingsRepository used elsewhere, together with the connection gateway
     * and EvneNoGateway.
     */
    @Provides
    fun providesEvneNoStrategyInteractor(
        vpnConnectionGateway: VpnConnectionGateway,
        connectionSettingsRepository: ConnectionSettingsRepository,
        evneNoGateway: EvneNoGateway
    ): EvneNoStrategyContract.Interactor =
        EvneNoStrategyInteractor(
            vpnConnectionGateway,
            connectionSettingsRepository,
            evneNoGateway
        )

    /**
     * The parameter type is written fully qualified because the imported name
     * InitializeApplicationComponentsContract already refers to the interactor contract in the
     * application package, while the service lives in the domain package.
     */
    @Provides
    fun providesInitializeApplicationComponentsInteractor(
        initializeApplicationComponentsService: com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract.Service
    ): InitializeApplicationComponentsContract.Interactor =
        InitializeApplicationComponentsInteractor(initializeApplicationComponentsService)

    /**
     * Login gets the same initialization service type as the provider above, alongside the
     * credentials validator, login gateway and connection gateway. The fully qualified name is
     * needed here for the same name clash.
     */
    @Provides
    fun providesLoginInteractor(
        billingCredentialsValidator: BillingCredentialsValidator,
        loginGateway: LoginGateway,
        initializeApplicationComponentsService: com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract.Service,
        vpnConnectionGateway: VpnConnectionGateway
    ): LoginContract.Interactor =
        LoginInteractor(
            billingCredentialsValidator,
            loginGateway,
            initializeApplicationComponentsService,
            vpnConnectionGateway
        )

    @Provides
    fun providesMigrateLegacyUserInteractor(
        loginGateway: LoginGateway
    ): MigrateLegacyUserContract.Interactor =
        MigrateLegacyUserInteractor(loginGateway)

    @Provides
    fun providesNotificationPermissionInteractor(
        notificationPermissionGateway: NotificationPermissionGateway
    ): NotificationPermissionContract.Interactor =
        NotificationPermissionInteractor(notificationPermissionGateway)

    /**
     * Pop refresh and pop search both depend on PopSearchGateway, and refresh also gets the
     * connection gateway.
     */
    @Provides
    fun providesRefreshPopInteractor(
        vpnConnectionGateway: VpnConnectionGateway,
        popSearchGateway: PopSearchGateway

    ): RefreshPopsContract.Interactor =
        RefreshPopsInteractor(vpnConnectionGateway, popSearchGateway)

    /**
     * Refreshing servers takes the connection gateway, the settings repository and the
     * authentication gateway, in that order.
     */
    @Provides
    fun providesRefreshServersInteractor(
        connectionGateway: VpnConnectionGateway,
        vpnSettingsRepository: VpnSettingsRepository,
        userAuthenticationGateway: UserAuthenticationGateway
    ): RefreshServersContract.Interactor =
        RefreshServersInteractor(
            connectionGateway, vpnSettingsRepository, userAuthenticationGateway
        )

    @Provides
    fun providesRetrieveConnectOnBootSettingInteractor(
        vpnSettingsRepository: VpnSettingsRepository
    ): ShouldConnectOnBootContract.Interactor =
        ShouldConnectOnBootInteractor(vpnSettingsRepository)

    @Provides
    fun providesRetrieveUserAuthenticationStatusInteractor(
        userAuthenticationGateway: UserAuthenticationGateway
    ): RetrieveUserAuthenticationStatusContract.Interactor =
        RetrieveUserAuthenticationStatusInteractor(userAuthenticationGateway)

    @Provides
    fun providesReviewAppInteractor(
        successfulConnectionRepository: SuccessfulConnectionRepository
    ): ReviewAppContract.Interactor =
        ReviewAppInteractor(successfulConnectionRepository)

    /**
     * The scheduler provider is created here as a fresh DefaultSchedulerProvider rather than
     * received as a parameter. This interactor therefore does not use the SchedulerProvider
     * binding that PresenterModule injects into presenters, and replacing that binding leaves it
     * unchanged.
     */
    @Provides
    fun providesSearchPopInteractor(
        popSearchGateway: PopSearchGateway
    ): SearchPopsContract.Interactor =
        SearchPopsInteractor(popSearchGateway, DefaultSchedulerProvider())

    @Provides
    fun providesSelectPopInteractor(
        locationRepository: LocationRepository,
        vpnConnectionGateway: VpnConnectionGateway
    ): SelectPopContract.Interactor =
        SelectPopInteractor(locationRepository, vpnConnectionGateway)

    /**
     * Toggling reuses the connection gateway and the connect service that ConnectToVpnInteractor
     * is also built from.
     */
    @Provides
    fun providesToggleVpnConnectionInteractor(
        connectionGateway: VpnConnectionGateway,
        connectToVpnService: ConnectToVpnServiceContract.Service
    ): ToggleVpnConnectionContract.Interactor =
        ToggleVpnConnectionInteractor(connectionGateway, connectToVpnService)

    /**
     * The type argument ViewAnalyticsContract.Event is part of the binding key, so the component
     * must provide exactly AnalyticsGateway<ViewAnalyticsContract.Event> from the domain analytics
     * package. A gateway bound for another event type will not satisfy it.
     */
    @Provides
    fun providesViewAnalyticsInteractor(
        analyticsGateway: com.telvedex.app.domain.gateway.analytics.AnalyticsGateway<ViewAnalyticsContract.Event>
    ): ViewAnalyticsContract.Interactor =
        ViewAnalyticsInteractor(analyticsGateway)
}
