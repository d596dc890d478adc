/*
 * Supplies an AlreTiaInputLocator to a Dagger graph, built by AlreTiaConfigurationModule from a
 * RecommendedAppsFiltersProvider. The filters provider binding is itself supplied elsewhere in
 * this package, so this binding depends on it. On each get the filters provider is resolved first,
 * then handed to the static method, which asks the module for the locator and rejects null.
 */
package com.telvedex.app.presentation.di.module;

import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider;
import com.vallazo.alretia.implementation.input.AlreTiaInputLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory implements Factory<AlreTiaInputLocator> {
  private final AlreTiaConfigurationModule module;

  /**
   * Kept as a Provider so the filters provider is obtained only when get runs, not when the
   * factory is created.
   */
  private final Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider;

  public AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory(
      AlreTiaConfigurationModule module,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider) {
    this.module = module;
    this.recommendedAppsFiltersProvider = recommendedAppsFiltersProvider;
  }

  @Override
  public AlreTiaInputLocator get() {
    return providesExternalInputProviderLocator(module, recommendedAppsFiltersProvider.get());
  }

  public static AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory create(
      AlreTiaConfigurationModule module,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider) {
    return new AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory(module, recommendedAppsFiltersProvider);
  }

  public static AlreTiaInputLocator providesExternalInputProviderLocator(
      AlreTiaConfigurationModule instance,
      RecommendedAppsFiltersProvider recommendedAppsFiltersProvider) {
    // The module receives the already-resolved filters provider; a null locator from it raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesExternalInputProviderLocator(recommendedAppsFiltersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
