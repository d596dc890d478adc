/*
 * Supplies RecommendedAppsFiltersProvider by calling
 * ProviderModule.providesRecommendedAppsFiltersProvider, which takes no dependencies, and rejects
 * a null result both in get() and in the static helper.
 */
package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory
    implements Factory<RecommendedAppsFiltersProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public RecommendedAppsFiltersProvider get() {
    // The module is called again on every get(), and this factory keeps nothing between calls. Any
    // sharing of one filters provider therefore depends on the module method or on a wrapper
    // around this factory.
    return Preconditions.checkNotNull(
        module.providesRecommendedAppsFiltersProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes only the module, because the provides method it wraps has no parameters to supply.
   */
  public static ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory(module);
  }

  /** Calls {@link ProviderModule#providesRecommendedAppsFiltersProvider} and rejects a null result. */
  public static RecommendedAppsFiltersProvider providesRecommendedAppsFiltersProvider(
      ProviderModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRecommendedAppsFiltersProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
