/*
 * Provides the ConnectionSettingsGateway binding by passing VpnSdk to
 * GatewayModule.providesVpnSdkConnectionSettingsGateway. The ports interactor factory in this
 * package takes a provider of this same gateway type.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.ConnectionSettingsGateway;
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesVpnSdkConnectionSettingsGatewayFactory implements Factory<ConnectionSettingsGateway> {
  private final GatewayModule module;

  private final Provider<VpnSdk> vpnSdkProvider;

  public GatewayModule_ProvidesVpnSdkConnectionSettingsGatewayFactory(GatewayModule module,
      Provider<VpnSdk> vpnSdkProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
  }

  @Override
  public ConnectionSettingsGateway get() {
    // VpnSdk is requested on each call, and the module method runs every time.
    return providesVpnSdkConnectionSettingsGateway(module, vpnSdkProvider.get());
  }

  public static GatewayModule_ProvidesVpnSdkConnectionSettingsGatewayFactory create(
      GatewayModule module, Provider<VpnSdk> vpnSdkProvider) {
    return new GatewayModule_ProvidesVpnSdkConnectionSettingsGatewayFactory(module, vpnSdkProvider);
  }

  public static ConnectionSettingsGateway providesVpnSdkConnectionSettingsGateway(
      GatewayModule instance, VpnSdk vpnSdk) {
    // A null gateway from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesVpnSdkConnectionSettingsGateway(vpnSdk), "Cannot return null from a non-@Nullable @Provides method");
  }
}
