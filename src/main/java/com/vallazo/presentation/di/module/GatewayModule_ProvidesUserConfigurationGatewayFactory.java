/*
 * Supplies a UserConfigurationGateway by passing a UserConfigurationProvider to
 * GatewayModule.providesUserConfigurationGateway. The factory stores the module and a handle for
 * the provider. get resolves that handle on each call and forwards both to the static
 * providesUserConfigurationGateway, which is also usable on its own when a provider instance is
 * already at hand.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.UserConfigurationGateway;
import com.vallazo.application.provider.UserConfigurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesUserConfigurationGatewayFactory implements Factory<UserConfigurationGateway> {
  private final GatewayModule module;

  private final Provider<UserConfigurationProvider> userConfigurationProvider;

  public GatewayModule_ProvidesUserConfigurationGatewayFactory(GatewayModule module,
      Provider<UserConfigurationProvider> userConfigurationProvider) {
    this.module = module;
    this.userConfigurationProvider = userConfigurationProvider;
  }

  @Override
  public UserConfigurationGateway get() {
    // Each call resolves the provider handle and invokes the module again, so repeated calls can
    // return different gateway objects unless the module or binding returns a shared one.
    return providesUserConfigurationGateway(module, userConfigurationProvider.get());
  }

  public static GatewayModule_ProvidesUserConfigurationGatewayFactory create(
      GatewayModule module,
      Provider<UserConfigurationProvider> userConfigurationProvider) {
    return new GatewayModule_ProvidesUserConfigurationGatewayFactory(module, userConfigurationProvider);
  }

  public static UserConfigurationGateway providesUserConfigurationGateway(GatewayModule instance,
      UserConfigurationProvider userConfigurationProvider) {
    // A NullPointerException is thrown if the module method returns null, which keeps a null
    // gateway from being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesUserConfigurationGateway(userConfigurationProvider));
  }
}
