/*
 * Turns InteractorModule.providesMultipleAppSelectedInteractor into a Factory for
 * MultipleAppsSelectedContract.Interactor. The factory holds the module and a Provider of
 * AlreTiaProvider. get() resolves the provider and hands the value to the static helper, which
 * calls the module and rejects a null result.
 */
package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.application.interactor.MultipleAppsSelectedContract;
import com.vallazo.alretia.application.provider.AlreTiaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesMultipleAppSelectedInteractorFactory implements Factory<MultipleAppsSelectedContract.Interactor> {
  private final InteractorModule module;

  /**
   * Kept as a Provider, so each get() may receive a shared or a new AlreTiaProvider depending on
   * how that Provider is scoped.
   */
  private final Provider<AlreTiaProvider> alreTiaProvider;

  public InteractorModule_ProvidesMultipleAppSelectedInteractorFactory(InteractorModule module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
  }

  public static InteractorModule_ProvidesMultipleAppSelectedInteractorFactory create(
      InteractorModule module, Provider<AlreTiaProvider> alreTiaProvider) {
    return new InteractorModule_ProvidesMultipleAppSelectedInteractorFactory(module, alreTiaProvider);
  }

  public static MultipleAppsSelectedContract.Interactor providesMultipleAppSelectedInteractor(
      InteractorModule instance, AlreTiaProvider alreTiaProvider) {
    // A null interactor from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesMultipleAppSelectedInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MultipleAppsSelectedContract.Interactor get() {
    // The AlreTiaProvider is fetched at call time, not when this factory is built.
    return providesMultipleAppSelectedInteractor(module, alreTiaProvider.get());
  }
}
