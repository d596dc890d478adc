/*
 * The type produced is ApplyFilterToAppsContract.Interactor even though the module method is named
 * for default filters, and injection points request it by that type. get() resolves the
 * AlreTiaProvider and passes it with the module to the static helper, which returns the module's
 * result after a null check.
 */
package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.application.interactor.ApplyFilterToAppsContract;
import com.vallazo.alretia.application.provider.AlreTiaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory implements Factory<ApplyFilterToAppsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AlreTiaProvider> alreTiaProvider;

  public InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory(InteractorModule module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
  }

  public static InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory create(
      InteractorModule module, Provider<AlreTiaProvider> alreTiaProvider) {
    return new InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory(module, alreTiaProvider);
  }

  public static ApplyFilterToAppsContract.Interactor providesGetDefaultFiltersAppsInteractor(
      InteractorModule instance, AlreTiaProvider alreTiaProvider) {
    // A null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.providesGetDefaultFiltersAppsInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplyFilterToAppsContract.Interactor get() {
    // The AlreTiaProvider is resolved on every call, so its sharing follows the provider's own
    // scope.
    return providesGetDefaultFiltersAppsInteractor(module, alreTiaProvider.get());
  }
}
