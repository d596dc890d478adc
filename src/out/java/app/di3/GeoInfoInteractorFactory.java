/*
 * Supplies an ObserveVpnState by handing the VpnConnectionGateway from its provider to
 * ConnectionUseCaseModule.createVpnDisconnectUseCase. get reads the provider on every call and
 * delegates to the static provideGeoInfoInteractor.
 */
package app.di3;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;
import vpn.connection.ObserveVpnState;

public final class GeoInfoInteractorFactory implements ProviderMarker {
    private final ConnectionUseCaseModule module;
    private final Provider gatewayProvider;

    public GeoInfoInteractorFactory(ConnectionUseCaseModule module, Provider gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public static GeoInfoInteractorFactory create(ConnectionUseCaseModule module, Provider gatewayProvider) {
        return new GeoInfoInteractorFactory(module, gatewayProvider);
    }

    /**
     * This is the only factory shown that produces ObserveVpnState, which MainViewModelFactory
     * passes on as its listenGeoInfoEventsInteractor.
     */
    public static ObserveVpnState provideGeoInfoInteractor(ConnectionUseCaseModule module, VpnConnectionGateway vpnConnectionGateway) {
        return (ObserveVpnState) Preconditions.checkProvidesReturn(module.createVpnDisconnectUseCase(vpnConnectionGateway));
    }

    @Override
    public ObserveVpnState get() {
        return provideGeoInfoInteractor(module, (VpnConnectionGateway) gatewayProvider.get());
    }
}
