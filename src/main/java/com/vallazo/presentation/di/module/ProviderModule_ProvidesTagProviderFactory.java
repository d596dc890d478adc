/*
 * Supplies a TagInformationProvider to Dagger by calling ProviderModule.providesTagProvider with
 * no inputs; get() forwards to the static helper and create() wraps the module.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.TagInformationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProviderModule_ProvidesTagProviderFactory implements Factory<TagInformationProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesTagProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public TagInformationProvider get() {
    return providesTagProvider(module);
  }

  public static ProviderModule_ProvidesTagProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesTagProviderFactory(module);
  }

  public static TagInformationProvider providesTagProvider(ProviderModule module) {
    // Each get() calls the module again, and a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesTagProvider());
  }
}
