/*
 * Supplies a LicensesInputLocator by taking the Android Resources from its provider and handing it
 * to LicensesConfigurationModule.providesLicensesInputLocator. The instance method get delegates
 * to the static helper, and code that already holds a Resources object can call that helper
 * directly.
 */
package com.telvedex.app.presentation.di.module;

import android.content.res.Resources;

import com.vallazo.licenses.implementation.input.LicensesInputLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory implements Factory<LicensesInputLocator> {
  private final LicensesConfigurationModule module;

  private final Provider<Resources> resourcesProvider;

  public LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory(
      LicensesConfigurationModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LicensesInputLocator get() {
    // Resources is fetched again on every call and the module method runs again each time, so this
    // factory keeps no earlier locator of its own.
    return providesLicensesInputLocator(module, resourcesProvider.get());
  }

  public static LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory create(
      LicensesConfigurationModule module, Provider<Resources> resourcesProvider) {
    return new LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory(module, resourcesProvider);
  }

  public static LicensesInputLocator providesLicensesInputLocator(
      LicensesConfigurationModule instance, Resources resources) {
    return Preconditions.checkNotNull(instance.providesLicensesInputLocator(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
