/*
 * Supplies an AnalyticsProvider to Dagger by calling ProviderModule.providesAnalyticsProvider with
 * no inputs; get() delegates to the static helper and create() builds the factory.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.AnalyticsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProviderModule_ProvidesAnalyticsProviderFactory implements Factory<AnalyticsProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesAnalyticsProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsProvider get() {
    return providesAnalyticsProvider(module);
  }

  public static ProviderModule_ProvidesAnalyticsProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesAnalyticsProviderFactory(module);
  }

  public static AnalyticsProvider providesAnalyticsProvider(ProviderModule module) {
    // Each call reaches the module again, and a null result throws NullPointerException. The same
    // type is a dependency of the main menu preference presenter factory.
    return Preconditions.checkNotNullFromProvides(module.providesAnalyticsProvider());
  }
}
