/*
 * Holds an InteractorModule and a Provider of AlreTiaProvider without calling either when built.
 * Each get() resolves the Provider, then calls providesSearchAppsByPackageInteractor on the module
 * through the static helper. No result is stored, so how many interactors exist depends on
 * InteractorModule and on the Provider's scope, not on this factory.
 */
package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.application.interactor.SearchAppsByPackageContract;
import com.vallazo.alretia.application.provider.AlreTiaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchAppsByPackageContract.Interactor, built from a AlreTiaProvider resolved on
 * each get().
 */
public final class InteractorModule_ProvidesSearchAppsByPackageInteractorFactory implements Factory<SearchAppsByPackageContract.Interactor> {
  /**
   * Used by every get() call; it is final, so one factory always delegates to the same module.
   */
  private final InteractorModule module;

  private final Provider<AlreTiaProvider> alreTiaProvider;

  public InteractorModule_ProvidesSearchAppsByPackageInteractorFactory(InteractorModule module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
  }

  public static InteractorModule_ProvidesSearchAppsByPackageInteractorFactory create(
      InteractorModule module, Provider<AlreTiaProvider> alreTiaProvider) {
    return new InteractorModule_ProvidesSearchAppsByPackageInteractorFactory(module, alreTiaProvider);
  }

  public static SearchAppsByPackageContract.Interactor providesSearchAppsByPackageInteractor(
      InteractorModule instance, AlreTiaProvider alreTiaProvider) {
    // Returns the module's interactor unchanged when it is non-null; a null one throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSearchAppsByPackageInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchAppsByPackageContract.Interactor get() {
    return providesSearchAppsByPackageInteractor(module, alreTiaProvider.get());
  }
}
