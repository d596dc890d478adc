/*
 * Supplies a VpnApi by passing the VpnSdk from its provider to AppModule.provideVpnConnection;
 * get() resolves the SDK again on every call.
 */
package app.di3;

import app.vpn.state.VpnApi;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;
import sdk.VpnSdk;

public final class VpnSdkFactory implements Factory<VpnApi> {

    /**
     * Named component, but holds the AppModule whose provideVpnConnection does the conversion.
     */
    private final AppModule component;
    private final Provider<VpnSdk> vpnSdkProvider;

    public VpnSdkFactory(AppModule component, Provider<VpnSdk> vpnSdkProvider) {
        this.component = component;
        this.vpnSdkProvider = vpnSdkProvider;
    }

    public static VpnSdkFactory create(AppModule component, Provider<VpnSdk> vpnSdkProvider) {
        return new VpnSdkFactory(component, vpnSdkProvider);
    }

    public static VpnApi provideVpnSdk(AppModule instance, VpnSdk vpnSdk) {
        // The module alone decides whether the VpnApi is a new object or a shared one.
        return Preconditions.checkNotNullFromProvides(instance.provideVpnConnection(vpnSdk));
    }

    @Override
    public VpnApi get() {
        return provideVpnSdk(component, vpnSdkProvider.get());
    }
}
