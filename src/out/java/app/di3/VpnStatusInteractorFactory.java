/*
 * Builds an ObserveVpnStatus from a VpnConnectionGateway and a ServerEditor through
 * ConnectionUseCaseModule.createLocationBasedConnectionUseCase. The gateway provider is stored
 * first and the editor provider second, and get reads them in that order. The result feeds
 * MainViewModelFactory, ViewModelModule and VpnForegroundFactory.
 */
package app.di3;

import app.presentation.contract.ServerEditor;
import com.telvedex.app.application.gateway.VpnConnectionGateway;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;
import vpn.connection.ObserveVpnStatus;

public final class VpnStatusInteractorFactory implements ProviderMarker {
    private final ConnectionUseCaseModule module;
    /**
     * Must yield a VpnConnectionGateway; because both providers are raw, swapping it with
     * serverEditorProvider in create compiles and fails only at the cast in get.
     */
    private final Provider gatewayProvider;
    private final Provider serverEditorProvider;

    public VpnStatusInteractorFactory(ConnectionUseCaseModule module, Provider gatewayProvider, Provider serverEditorProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
        this.serverEditorProvider = serverEditorProvider;
    }

    public static VpnStatusInteractorFactory create(ConnectionUseCaseModule module, Provider gatewayProvider, Provider serverEditorProvider) {
        return new VpnStatusInteractorFactory(module, gatewayProvider, serverEditorProvider);
    }

    /**
     * The gateway comes first and the selected location editor second, matching
     * createLocationBasedConnectionUseCase.
     */
    public static ObserveVpnStatus provideVpnStatusInteractor(ConnectionUseCaseModule module, VpnConnectionGateway gateway, ServerEditor selectedLocationGateway) {
        return (ObserveVpnStatus) Preconditions.checkProvidesReturn(module.createLocationBasedConnectionUseCase(gateway, selectedLocationGateway));
    }

    @Override
    public ObserveVpnStatus get() {
        return provideVpnStatusInteractor(module, (VpnConnectionGateway) gatewayProvider.get(), (ServerEditor) serverEditorProvider.get());
    }
}
