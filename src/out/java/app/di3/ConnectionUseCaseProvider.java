/*
 * Supplies the VpnConnectionSource used to open connections. It stores a UseCaseModule and six
 * providers. Each get() resolves all six in a fixed order and passes them to the static
 * provideConnectionUseCase, which calls UseCaseModule.createConnectionUseCase and so yields a new
 * ConnectUseCase per call. Nothing is cached, so two get() calls give two separate use case
 * objects, though these can still share whatever objects the providers return.
 */
package app.di3;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.data.SuccessCounter;
import app.geo.GeoDataSource;
import app.geo.GeoRepository;
import app.presentation.contract.ConnectionController;
import app.presentation.contract.ServerEditor;
import app.vpn.connection.VpnConnectionSource;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectionUseCaseProvider implements Factory<VpnConnectionSource> {

    /**
     * Module whose createConnectionUseCase does the construction; it runs a not-null check on all
     * six arguments before building.
     */
    private final UseCaseModule module;
    private final Provider<VpnConnectionGateway> gatewayProvider;
    /**
     * Field names follow the roles in createConnectionUseCase rather than the types: this one
     * supplies a GeoRepository that is used as authenticationGateway.
     */
    private final Provider<GeoRepository> authenticationProvider;
    private final Provider<ConnectionController> settingsProvider;
    private final Provider<ServerEditor> locationProvider;
    private final Provider<SuccessCounter> countRegisterProvider;
    private final Provider<GeoDataSource> analyticsProvider;

    public ConnectionUseCaseProvider(
            UseCaseModule module,
            Provider<VpnConnectionGateway> gatewayProvider,
            Provider<GeoRepository> authenticationProvider,
            Provider<ConnectionController> settingsProvider,
            Provider<ServerEditor> locationProvider,
            Provider<SuccessCounter> countRegisterProvider,
            Provider<GeoDataSource> analyticsProvider
    ) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
        this.authenticationProvider = authenticationProvider;
        this.settingsProvider = settingsProvider;
        this.locationProvider = locationProvider;
        this.countRegisterProvider = countRegisterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ConnectionUseCaseProvider create(
            UseCaseModule module,
            Provider<VpnConnectionGateway> gatewayProvider,
            Provider<GeoRepository> authenticationProvider,
            Provider<ConnectionController> settingsProvider,
            Provider<ServerEditor> locationProvider,
            Provider<SuccessCounter> countRegisterProvider,
            Provider<GeoDataSource> analyticsProvider
    ) {
        return new ConnectionUseCaseProvider(
                module,
                gatewayProvider,
                authenticationProvider,
                settingsProvider,
                locationProvider,
                countRegisterProvider,
                analyticsProvider
        );
    }

    public static VpnConnectionSource provideConnectionUseCase(
            UseCaseModule instance,
            VpnConnectionGateway connectionGateway,
            GeoRepository authenticationGateway,
            ConnectionController vpnSettingsRepository,
            ServerEditor locationRepository,
            SuccessCounter connectionCountRegisterRepository,
            GeoDataSource analyticsGateway
    ) {
        // Positional mapping to createConnectionUseCase: gateway, GeoRepository,
        // ConnectionController, ServerEditor, SuccessCounter, GeoDataSource. A null from any
        // provider fails there at checkNotNullParameter.
        return Preconditions.checkNotNullFromProvides(instance.createConnectionUseCase(
                connectionGateway,
                authenticationGateway,
                vpnSettingsRepository,
                locationRepository,
                connectionCountRegisterRepository,
                analyticsGateway
        ));
    }

    @Override
    public VpnConnectionSource get() {
        // Each get() resolves all six providers before construction, so an exception thrown by a
        // provider surfaces here.
        return provideConnectionUseCase(
                module,
                gatewayProvider.get(),
                authenticationProvider.get(),
                settingsProvider.get(),
                locationProvider.get(),
                countRegisterProvider.get(),
                analyticsProvider.get()
        );
    }
}
