/*
 * Builds two use cases from gateways that other modules supply. An AppStartupWorker receives the
 * authentication gateway plus the three WorkManager-backed gateways. A ConnectUseCase receives the
 * VPN gateway, authentication, settings, stored location, success counter and geo data source.
 * Each method checks all of its arguments with Kotlin intrinsics, then returns a new object on
 * every call; the module holds no state.
 */
package app.di3;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway;
import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway;
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;

import app.connection3.ConnectUseCase;
import app.data.SuccessCounter;
import app.geo.GeoDataSource;
import app.geo.GeoRepository;
import app.presentation.contract.ConnectionController;
import app.presentation.contract.ServerEditor;
import app.startup.workers.AppStartupWorker;
import app.vpn.connection.VpnConnectionSource;
import kotlin.jvm.internal.Intrinsics;
import app.usecase.SingleUseCase;

/**
 * Module details: provides use cases for executions and allows them to inject dependencies (created in other
 * in other modules) whenever required.
 */

public final class UseCaseModule {

    /**
     * Returns a use case object that schedules the startup work: host pinging, server refresh and work management.
     */
    public final SingleUseCase createWorkUseCase(GeoRepository userAuthenticationGateway,
                                                    EvneNoStrategyGateway evneNoStrategyGateway,
                                                    ServerRefreshGateway serverRefreshGateway,
                                                    WorkManagerGateway workManagerGateway) {
        // All four checks run before construction, so a null argument fails with the first
        // offending parameter's name and no worker is created.
        Intrinsics.checkNotNullParameter(userAuthenticationGateway, "userAuthenticationGateway");
        Intrinsics.checkNotNullParameter(evneNoStrategyGateway, "evneNoStrategyGateway");
        Intrinsics.checkNotNullParameter(serverRefreshGateway, "serverRefreshGateway");
        Intrinsics.checkNotNullParameter(workManagerGateway, "workManagerGateway");

        // Argument order matches AppStartupWorker's constructor: authentication, EvneNo strategy,
        // server refresh, then work management. The last three match GatewayModule's three
        // WorkManager-based methods.
        return new AppStartupWorker(userAuthenticationGateway,
                evneNoStrategyGateway,
                serverRefreshGateway,
                workManagerGateway);
    }

    /**
     * Returns a use case object to open a connection to the given remote location.
     */
    public final VpnConnectionSource createConnectionUseCase(
            VpnConnectionGateway connectionGateway,
            GeoRepository authenticationGateway,
            ConnectionController vpnSettingsRepository,
            ServerEditor locationRepository,
            SuccessCounter connectionCountRegisterRepository,
            GeoDataSource analyticsGateway
    ) {
        // Six checks in parameter order; the first null parameter is the one reported.
        Intrinsics.checkNotNullParameter(connectionGateway, "connectionGateway");
        Intrinsics.checkNotNullParameter(authenticationGateway, "authenticationGateway");
        Intrinsics.checkNotNullParameter(vpnSettingsRepository, "vpnSettingsRepository");
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        Intrinsics.checkNotNullParameter(connectionCountRegisterRepository, "connectionCountRegisterRepository");
        Intrinsics.checkNotNullParameter(analyticsGateway, "analyticsGateway");

        // Reached through ConnectionUseCaseProvider.get(), which resolves six providers and calls
        // this once per request, so each caller gets its own ConnectUseCase.
        return new ConnectUseCase(connectionGateway,
                authenticationGateway,
                vpnSettingsRepository,
                locationRepository,
                connectionCountRegisterRepository,
                analyticsGateway);
    }
}
