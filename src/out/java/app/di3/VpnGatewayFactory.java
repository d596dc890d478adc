/*
 * Supplies the VpnConnectionGateway. Each get() resolves the SDK object, a Context and a
 * ConnectivityListener from three providers and passes them to
 * GatewayModule.createVpnConnectionGateway, which wraps them in a new ConnectionGatewayImpl. The
 * static provideVpnConnectionGateway can be called with values already in hand.
 */
package app.di3;

import android.content.Context;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import connectivity.ConnectivityListener;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;
import sdk.VpnSdk;

public final class VpnGatewayFactory implements Factory<VpnConnectionGateway> {

    private final GatewayModule module;
    private final Provider<VpnSdk> vpnSdkProvider;
    private final Provider<Context> contextProvider;
    /**
     * The listener is handed to the gateway at construction, and GatewayModule rejects it if it is
     * null.
     */
    private final Provider<ConnectivityListener> connectivityListenerProvider;

    public VpnGatewayFactory(GatewayModule module,
                             Provider<VpnSdk> vpnSdkProvider,
                             Provider<Context> contextProvider,
                             Provider<ConnectivityListener> connectivityListenerProvider) {
        this.module = module;
        this.vpnSdkProvider = vpnSdkProvider;
        this.contextProvider = contextProvider;
        this.connectivityListenerProvider = connectivityListenerProvider;
    }

    public static VpnGatewayFactory create(GatewayModule module,
                                           Provider<VpnSdk> vpnSdkProvider,
                                           Provider<Context> contextProvider,
                                           Provider<ConnectivityListener> connectivityListenerProvider) {
        return new VpnGatewayFactory(module, vpnSdkProvider, contextProvider, connectivityListenerProvider);
    }

    public static VpnConnectionGateway provideVpnConnectionGateway(
            GatewayModule instance,
            VpnSdk vpnSdk,
            Context context,
            ConnectivityListener connectivityListener
    ) {
        return Preconditions
                .checkNotNullFromProvides(instance.createVpnConnectionGateway(vpnSdk, context, connectivityListener));
    }

    @Override
    public VpnConnectionGateway get() {
        // Providers are resolved in argument order: SDK, context, listener. The module checks in
        // the same order, so when more than one is null the SDK is reported first.
        return provideVpnConnectionGateway(module,
                vpnSdkProvider.get(),
                contextProvider.get(),
                connectivityListenerProvider.get());
    }
}
