/*
 * The constructor and create() store the module and the Provider. get() is the only place in this
 * class that reads the Provider, and it passes the resolved AlreTiaProvider with the module to the
 * static helper. The helper can also be called directly with a ready AlreTiaProvider, and on
 * either path the module's return value is checked for null before it leaves.
 */
package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.application.interactor.SearchAppsByNameContract;
import com.vallazo.alretia.application.provider.AlreTiaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchAppsByNameContract.Interactor, built from a AlreTiaProvider resolved on each
 * get().
 */
public final class InteractorModule_ProvidesSearchAppsByNameInteractorFactory implements Factory<SearchAppsByNameContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AlreTiaProvider> alreTiaProvider;

  public InteractorModule_ProvidesSearchAppsByNameInteractorFactory(InteractorModule module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
  }

  public static InteractorModule_ProvidesSearchAppsByNameInteractorFactory create(
      InteractorModule module, Provider<AlreTiaProvider> alreTiaProvider) {
    return new InteractorModule_ProvidesSearchAppsByNameInteractorFactory(module, alreTiaProvider);
  }

  public static SearchAppsByNameContract.Interactor providesSearchAppsByNameInteractor(
      InteractorModule instance, AlreTiaProvider alreTiaProvider) {
    // A null interactor from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.providesSearchAppsByNameInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchAppsByNameContract.Interactor get() {
    return providesSearchAppsByNameInteractor(module, alreTiaProvider.get());
  }
}
