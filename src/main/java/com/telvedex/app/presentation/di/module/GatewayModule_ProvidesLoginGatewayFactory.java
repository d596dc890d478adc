/*
 * Produces a LoginGateway for injection by passing the VpnSdk from its provider to
 * GatewayModule.providesLoginGateway.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.domain.gateway.LoginGateway;
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesLoginGatewayFactory implements Factory<LoginGateway> {
  private final GatewayModule module;

  private final Provider<VpnSdk> vpnSdkProvider;

  public GatewayModule_ProvidesLoginGatewayFactory(GatewayModule module,
      Provider<VpnSdk> vpnSdkProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
  }

  @Override
  public LoginGateway get() {
    // get() fetches VpnSdk anew each time and calls the module again, so whether callers share one
    // gateway depends on the bindings around this factory, not on this class.
    return providesLoginGateway(module, vpnSdkProvider.get());
  }

  public static GatewayModule_ProvidesLoginGatewayFactory create(GatewayModule module,
      Provider<VpnSdk> vpnSdkProvider) {
    return new GatewayModule_ProvidesLoginGatewayFactory(module, vpnSdkProvider);
  }

  public static LoginGateway providesLoginGateway(GatewayModule instance, VpnSdk vpnSdk) {
    // checkNotNull turns a null from the module into a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.providesLoginGateway(vpnSdk), "Cannot return null from a non-@Nullable @Provides method");
  }
}
