/*
 * Supplies a SupportIssuesProvider to Dagger through ProviderModule.providesIssuesProvider, which
 * needs no inputs; get() delegates to the static helper and create() wraps the module.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.SupportIssuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProviderModule_ProvidesIssuesProviderFactory implements Factory<SupportIssuesProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesIssuesProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public SupportIssuesProvider get() {
    return providesIssuesProvider(module);
  }

  public static ProviderModule_ProvidesIssuesProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesIssuesProviderFactory(module);
  }

  public static SupportIssuesProvider providesIssuesProvider(ProviderModule module) {
    // Every get() invokes the module again; a null return there raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesIssuesProvider());
  }
}
