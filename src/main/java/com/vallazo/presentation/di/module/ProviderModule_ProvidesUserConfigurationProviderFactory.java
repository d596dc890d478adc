/*
 * Supplies a UserConfigurationProvider to Dagger from
 * ProviderModule.providesUserConfigurationProvider, which needs no arguments; get() delegates to
 * the static helper and create() builds a factory around the module.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.UserConfigurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProviderModule_ProvidesUserConfigurationProviderFactory implements Factory<UserConfigurationProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesUserConfigurationProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public UserConfigurationProvider get() {
    return providesUserConfigurationProvider(module);
  }

  public static ProviderModule_ProvidesUserConfigurationProviderFactory create(
      ProviderModule module) {
    return new ProviderModule_ProvidesUserConfigurationProviderFactory(module);
  }

  public static UserConfigurationProvider providesUserConfigurationProvider(ProviderModule module) {
    // Throws NullPointerException on a null module result. The type is UserConfigurationProvider,
    // which differs from the UserConfigurationGateway that the user configuration interactor
    // factory consumes.
    return Preconditions.checkNotNullFromProvides(module.providesUserConfigurationProvider());
  }
}
