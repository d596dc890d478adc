/*
 * Static step that turns the VpnDisableUseCase from VpnGatewayInteractorFactory into a
 * ToggleConnectionPresenter through AppModule.provideToggleVpnConnectionHandler.
 */
package app.di3;

import connection.ToggleConnectionPresenter;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import vpn.connection.VpnDisableUseCase;

public abstract class VpnStateFactory implements ProviderMarker {
    public static ToggleConnectionPresenter provideVpnState(AppModule settings, VpnDisableUseCase gateway) {
        return (ToggleConnectionPresenter) Preconditions.checkProvidesReturn(settings.provideToggleVpnConnectionHandler(gateway));
    }
}
