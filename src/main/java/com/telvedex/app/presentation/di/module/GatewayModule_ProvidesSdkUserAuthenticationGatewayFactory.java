/*
 * Supplies the UserAuthenticationGateway binding: get() takes VpnSdk from vpnSdkProvider and hands
 * it to GatewayModule.providesSdkUserAuthenticationGateway, whose result must not be null.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.UserAuthenticationGateway;
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesSdkUserAuthenticationGatewayFactory implements Factory<UserAuthenticationGateway> {
  private final GatewayModule module;

  /**
   * Resolved only inside get(), so building this factory does not touch VpnSdk.
   */
  private final Provider<VpnSdk> vpnSdkProvider;

  public GatewayModule_ProvidesSdkUserAuthenticationGatewayFactory(GatewayModule module,
      Provider<VpnSdk> vpnSdkProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
  }

  @Override
  public UserAuthenticationGateway get() {
    return providesSdkUserAuthenticationGateway(module, vpnSdkProvider.get());
  }

  /**
   * Only stores its arguments; neither the module nor the provider is called until get().
   */
  public static GatewayModule_ProvidesSdkUserAuthenticationGatewayFactory create(
      GatewayModule module, Provider<VpnSdk> vpnSdkProvider) {
    return new GatewayModule_ProvidesSdkUserAuthenticationGatewayFactory(module, vpnSdkProvider);
  }

  public static UserAuthenticationGateway providesSdkUserAuthenticationGateway(GatewayModule instance,
      VpnSdk vpnSdk) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSdkUserAuthenticationGateway(vpnSdk), "Cannot return null from a non-@Nullable @Provides method");
  }
}
