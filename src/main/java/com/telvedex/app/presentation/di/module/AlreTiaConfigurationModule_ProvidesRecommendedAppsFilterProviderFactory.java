/*
 * Supplies a RecommendedAppsFiltersProvider to a Dagger graph, built by AlreTiaConfigurationModule
 * from an application Context. The input-locator binding in this package consumes what this
 * factory returns. Each get resolves the Context from its provider and passes it to the static
 * method, which calls the module and rejects null.
 */
package com.telvedex.app.presentation.di.module;

import android.content.Context;

import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory implements Factory<RecommendedAppsFiltersProvider> {
  private final AlreTiaConfigurationModule module;

  /**
   * The Context is taken from this provider on each get instead of being fixed at construction.
   */
  private final Provider<Context> applicationContextProvider;

  public AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory(
      AlreTiaConfigurationModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RecommendedAppsFiltersProvider get() {
    return providesRecommendedAppsFilterProvider(module, applicationContextProvider.get());
  }

  public static AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory create(
      AlreTiaConfigurationModule module, Provider<Context> applicationContextProvider) {
    return new AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory(module, applicationContextProvider);
  }

  public static RecommendedAppsFiltersProvider providesRecommendedAppsFilterProvider(
      AlreTiaConfigurationModule instance, Context applicationContext) {
    // A null provider from the module causes a NullPointerException with this message, so the
    // input locator never receives a null filters provider.
    return Preconditions.checkNotNull(instance.providesRecommendedAppsFilterProvider(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
