/*
 * Supplies a SupportTagsProvider to Dagger through ProviderModule.providesSupportTagsProvider,
 * which takes no arguments; get() delegates to the static helper and create() builds the factory.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.SupportTagsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProviderModule_ProvidesSupportTagsProviderFactory implements Factory<SupportTagsProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesSupportTagsProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public SupportTagsProvider get() {
    return providesSupportTagsProvider(module);
  }

  public static ProviderModule_ProvidesSupportTagsProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesSupportTagsProviderFactory(module);
  }

  public static SupportTagsProvider providesSupportTagsProvider(ProviderModule module) {
    // The module runs on every get(); a null result is turned into NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(module.providesSupportTagsProvider());
  }
}
