/*
 * Supplies a DiagnosticsPathProvider to Dagger by calling ProviderModule.providesLogProvider with
 * no arguments; get() delegates to the static helper and create() builds the factory.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.DiagnosticsPathProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProviderModule_ProvidesLogProviderFactory implements Factory<DiagnosticsPathProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesLogProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public DiagnosticsPathProvider get() {
    return providesLogProvider(module);
  }

  public static ProviderModule_ProvidesLogProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesLogProviderFactory(module);
  }

  public static DiagnosticsPathProvider providesLogProvider(ProviderModule module) {
    // A null return throws NullPointerException; this type is an input of
    // InteractorModule_ProvidesSendCommentsInteractorFactory.
    return Preconditions.checkNotNullFromProvides(module.providesLogProvider());
  }
}
