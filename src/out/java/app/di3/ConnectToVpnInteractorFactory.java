/*
 * Supplies a ConnectVpn by handing the VpnConnectionSource from its provider to
 * ConnectionUseCaseModule.createVpnConnectionStarter. get reads the provider and casts the value
 * on every call.
 */
package app.di3;

import app.vpn.connection.VpnConnectionSource;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;
import vpn.connection.ConnectVpn;

public final class ConnectToVpnInteractorFactory implements ProviderMarker {
    private final ConnectionUseCaseModule module;
    private final Provider gatewayProvider;

    public ConnectToVpnInteractorFactory(ConnectionUseCaseModule module, Provider gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public static ConnectToVpnInteractorFactory create(ConnectionUseCaseModule module, Provider gatewayProvider) {
        return new ConnectToVpnInteractorFactory(module, gatewayProvider);
    }

    /**
     * Direct callers can pass a VpnConnectionSource here themselves; the module's result goes
     * through checkProvidesReturn before the cast.
     */
    public static ConnectVpn provideConnectToVpnInteractor(ConnectionUseCaseModule module, VpnConnectionSource gateway) {
        return (ConnectVpn) Preconditions.checkProvidesReturn(module.createVpnConnectionStarter(gateway));
    }

    @Override
    public ConnectVpn get() {
        return provideConnectToVpnInteractor(module, (VpnConnectionSource) gatewayProvider.get());
    }
}
