/*
 * Supplies a ConnectToVpnService by passing a VpnApi and a ConnectVpn from its two providers to
 * AppModule.provideConnectToVpnService. get reads the VpnApi provider first, then the ConnectVpn
 * provider, on every call.
 */
package app.di3;

import app.ui.ConnectToVpnService;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;
import vpn.connection.ConnectVpn;
import app.vpn.state.VpnApi;

public final class WorkerFactory implements ProviderMarker {
    private final AppModule module;
    private final Provider vpnApiProvider;
    private final Provider connectVpnProvider;

    public WorkerFactory(AppModule module, Provider vpnApiProvider, Provider connectVpnProvider) {
        this.module = module;
        this.vpnApiProvider = vpnApiProvider;
        this.connectVpnProvider = connectVpnProvider;
    }

    public static WorkerFactory create(AppModule module, Provider vpnApiProvider, Provider connectVpnProvider) {
        return new WorkerFactory(module, vpnApiProvider, connectVpnProvider);
    }

    /**
     * The ConnectVpn input is the use case that ConnectToVpnInteractorFactory builds; the result
     * goes through checkProvidesReturn before the cast.
     */
    public static ConnectToVpnService provideWorker(AppModule module, VpnApi vpnApi, ConnectVpn connectToVpnInteractor) {
        return (ConnectToVpnService) Preconditions.checkProvidesReturn(module.provideConnectToVpnService(vpnApi, connectToVpnInteractor));
    }

    @Override
    public ConnectToVpnService get() {
        return provideWorker(module, (VpnApi) vpnApiProvider.get(), (ConnectVpn) connectVpnProvider.get());
    }
}
