/*
 * Static step that builds a VpnDisableUseCase from both a VpnConnectionGateway and a
 * VpnConnectionSource through ConnectionUseCaseModule.createVpnDisconnectAndConnectUseCase. The
 * result is what VpnStateFactory consumes.
 */
package app.di3;

import app.vpn.connection.VpnConnectionSource;
import com.telvedex.app.application.gateway.VpnConnectionGateway;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import vpn.connection.VpnDisableUseCase;

public abstract class VpnGatewayInteractorFactory implements ProviderMarker {
    public static VpnDisableUseCase provideVpnGatewayInteractor(ConnectionUseCaseModule module, VpnConnectionGateway vpnGateway, VpnConnectionSource gateway) {
        return (VpnDisableUseCase) Preconditions.checkProvidesReturn(module.createVpnDisconnectAndConnectUseCase(vpnGateway, gateway));
    }
}
