/*
 * Supplies a HeaderProvider to Dagger by calling ProviderModule.providesHeaderProvider without
 * arguments; get() forwards to the static helper and create() builds the factory.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.HeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProviderModule_ProvidesHeaderProviderFactory implements Factory<HeaderProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesHeaderProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public HeaderProvider get() {
    return providesHeaderProvider(module);
  }

  public static ProviderModule_ProvidesHeaderProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesHeaderProviderFactory(module);
  }

  public static HeaderProvider providesHeaderProvider(ProviderModule module) {
    // The module is called on each get(), and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesHeaderProvider());
  }
}
