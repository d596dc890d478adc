/*
 * Assembles two domain services from gateways and repositories bound in other modules. One
 * connects to the VPN, using connection, authentication, settings, location, successful-connection
 * and analytics collaborators. The other initialises app components through authentication, the
 * EvneNo strategy and server refresh worker gateways, and the WorkManager gateway. Each provider
 * passes its arguments to the constructor unchanged.
 */
package com.telvedex.app.presentation.di.module

import com.telvedex.app.application.gateway.AnalyticsGateway
import com.telvedex.app.application.gateway.UserAuthenticationGateway
import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.application.repository.LocationRepository
import com.telvedex.app.application.repository.VpnSettingsRepository
import com.telvedex.app.data.repository.SuccessfulConnectionRepository
import com.telvedex.app.data.service.connection.ConnectToVpnService
import com.telvedex.app.data.service.initialization.InitializeApplicationComponentsService
import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway
import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway
import com.telvedex.app.domain.service.connection.ConnectToVpnServiceContract
import com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract
import dagger.Module
import dagger.Provides

@Module
class ServiceModule {

    /**
     * The constructor takes these six arguments in exactly this order. The repositories come from
     * RepositoryModule, and the successful-connection one is backed by DataStoreModule's store.
     */
    @Provides
    fun providesConnectToVpnService(
        connectionGateway: VpnConnectionGateway,
        authenticationGateway: UserAuthenticationGateway,
        vpnSettingsRepository: VpnSettingsRepository,
        locationRepository: LocationRepository,
        connectionCountRegisterRepository: SuccessfulConnectionRepository,
        analyticsGateway: AnalyticsGateway
    ): ConnectToVpnServiceContract.Service = ConnectToVpnService(
        connectionGateway,
        authenticationGateway,
        vpnSettingsRepository,
        locationRepository,
        connectionCountRegisterRepository,
        analyticsGateway
    )

    /**
     * Each request builds a new InitializeApplicationComponentsService. Its arguments go in
     * constructor order: authentication, EvneNo strategy, server refresh, then WorkManager.
     */
    @Provides
    fun providesInitializeApplicationComponentsService(
        userAuthenticationGateway: UserAuthenticationGateway,
        evneNoStrategyGateway: EvneNoStrategyGateway,
        serverRefreshGateway: ServerRefreshGateway,
        workManagerGateway: WorkManagerGateway
    ): InitializeApplicationComponentsContract.Service = InitializeApplicationComponentsService(
        userAuthenticationGateway,
        evneNoStrategyGateway,
        serverRefreshGateway,
        workManagerGateway
    )
}
