/*
 * Builds an AutoConnectUseCase from a VpnConnectionGateway and a ConnectionController by calling
 * ConnectionUseCaseModule.createConnectionSettingsUseCase. The two raw providers are stored in
 * that order, and get reads them in that order before delegating to the static
 * provideConnectionInteractor.
 */
package app.di3;

import app.presentation.contract.ConnectionController;
import com.telvedex.app.application.gateway.VpnConnectionGateway;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;
import vpn.connection.AutoConnectUseCase;

public final class ConnectionInteractorFactory implements ProviderMarker {
    private final ConnectionUseCaseModule module;
    /**
     * Must yield a VpnConnectionGateway; swapping it with settingsProvider in create still
     * compiles but fails at the cast in get.
     */
    private final Provider gatewayProvider;
    private final Provider settingsProvider;

    public ConnectionInteractorFactory(ConnectionUseCaseModule module, Provider gatewayProvider, Provider settingsProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ConnectionInteractorFactory create(ConnectionUseCaseModule module, Provider gatewayProvider, Provider settingsProvider) {
        return new ConnectionInteractorFactory(module, gatewayProvider, settingsProvider);
    }

    /**
     * The gateway comes first and the controller second, matching the argument order of
     * createConnectionSettingsUseCase.
     */
    public static AutoConnectUseCase provideConnectionInteractor(ConnectionUseCaseModule module, VpnConnectionGateway gateway, ConnectionController settingsController) {
        return (AutoConnectUseCase) Preconditions.checkProvidesReturn(module.createConnectionSettingsUseCase(gateway, settingsController));
    }

    @Override
    public AutoConnectUseCase get() {
        return provideConnectionInteractor(module, (VpnConnectionGateway) gatewayProvider.get(), (ConnectionController) settingsProvider.get());
    }
}
