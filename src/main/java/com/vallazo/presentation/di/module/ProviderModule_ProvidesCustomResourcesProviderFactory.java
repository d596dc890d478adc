/*
 * Builds a CustomResourcesProvider for Dagger from Android Resources, which are fetched from a
 * Provider and passed to ProviderModule.providesCustomResourcesProvider. get() resolves the
 * Resources and calls the static helper, and create() stores the module and the Resources Provider
 * in a new factory. Of the ProviderModule factories shown, this one alone takes an input.
 */
package com.vallazo.presentation.di.module;

import android.content.res.Resources;

import com.vallazo.implementation.CustomResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProviderModule_ProvidesCustomResourcesProviderFactory implements Factory<CustomResourcesProvider> {
  private final ProviderModule module;

  /**
   * Resolved on every get(), so each call receives whatever Resources instance the binding yields
   * at that moment.
   */
  private final Provider<Resources> resourcesProvider;

  public ProviderModule_ProvidesCustomResourcesProviderFactory(
      ProviderModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CustomResourcesProvider get() {
    return providesCustomResourcesProvider(module, resourcesProvider.get());
  }

  public static ProviderModule_ProvidesCustomResourcesProviderFactory create(
      ProviderModule module, Provider<Resources> resourcesProvider) {
    return new ProviderModule_ProvidesCustomResourcesProviderFactory(module, resourcesProvider);
  }

  public static CustomResourcesProvider providesCustomResourcesProvider(
      ProviderModule module, Resources resources) {
    // A null CustomResourcesProvider from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesCustomResourcesProvider(resources));
  }
}
