/*
 * Supplies PopSearchGateway by passing VpnSdk to GatewayModule.providesPopSearchGateway and
 * refusing a null result.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.data.gateway.pop.PopSearchGateway;
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesPopSearchGatewayFactory implements Factory<PopSearchGateway> {
  private final GatewayModule module;

  private final Provider<VpnSdk> vpnSdkProvider;

  public GatewayModule_ProvidesPopSearchGatewayFactory(GatewayModule module,
      Provider<VpnSdk> vpnSdkProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
  }

  @Override
  public PopSearchGateway get() {
    // Each call resolves VpnSdk and invokes the module method once, with no caching in this class.
    return providesPopSearchGateway(module, vpnSdkProvider.get());
  }

  public static GatewayModule_ProvidesPopSearchGatewayFactory create(GatewayModule module,
      Provider<VpnSdk> vpnSdkProvider) {
    return new GatewayModule_ProvidesPopSearchGatewayFactory(module, vpnSdkProvider);
  }

  /**
   * Static, so the gateway can be built from a VpnSdk already in hand without the provider, while
   * keeping the same null check.
   */
  public static PopSearchGateway providesPopSearchGateway(GatewayModule instance, VpnSdk vpnSdk) {
    return Preconditions.checkNotNull(instance.providesPopSearchGateway(vpnSdk), "Cannot return null from a non-@Nullable @Provides method");
  }
}
