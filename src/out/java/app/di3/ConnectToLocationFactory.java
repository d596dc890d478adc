/*
 * Builds a PopConnector on demand. get() takes a ServerEditor and a VpnConnectionGateway from its
 * two providers and hands them to ConnectionUseCaseModule.createLocationSelectionUseCase, which
 * constructs a VpnPopConnector. The static create and provide methods let wiring code build either
 * the factory or the object without holding an instance.
 */
package app.di3;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.pop.PopConnector;
import app.presentation.contract.ServerEditor;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectToLocationFactory implements Factory<PopConnector> {
    private final ConnectionUseCaseModule module;
    private final Provider<ServerEditor> locationProvider;
    private final Provider<VpnConnectionGateway> gatewayProvider;

    public ConnectToLocationFactory(ConnectionUseCaseModule module,
                                    Provider<ServerEditor> locationProvider,
                                    Provider<VpnConnectionGateway> gatewayProvider) {
        this.module = module;
        this.locationProvider = locationProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ConnectToLocationFactory create(ConnectionUseCaseModule module,
                                                  Provider<ServerEditor> locationProvider,
                                                  Provider<VpnConnectionGateway> gatewayProvider) {
        return new ConnectToLocationFactory(module, locationProvider, gatewayProvider);
    }

    /**
     * Nothing is cached here, so every get() call queries both providers again and yields a new
     * VpnPopConnector from the module.
     */
    @Override
    public PopConnector get() {
        return provideConnectToLocationUseCase(module,
                locationProvider.get(),
                gatewayProvider.get()
        );
    }

    /**
     * Usable without a factory instance. The module's result passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PopConnector provideConnectToLocationUseCase(ConnectionUseCaseModule module,
                                                               ServerEditor locationRepository,
                                                               VpnConnectionGateway vpnConnectionGateway) {
        return Preconditions.checkNotNullFromProvides(
                module.createLocationSelectionUseCase(locationRepository, vpnConnectionGateway)
        );
    }
}
