/*
 * Bridges InteractorModule.providesGetAllAppsListInteractor to the Factory interface. The
 * constructor and create() only store the module and the provider, and get() does the work by
 * resolving the provider and delegating to the static helper. No result is stored, so each get()
 * asks the module again, and the module decides whether instances are reused.
 */
package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.application.interactor.GetAllAppsListContract;
import com.vallazo.alretia.application.provider.AlreTiaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetAllAppsListContract.Interactor, built around a AlreTiaProvider fetched on each
 * get().
 */
public final class InteractorModule_ProvidesGetAllAppsListInteractorFactory implements Factory<GetAllAppsListContract.Interactor> {
  private final InteractorModule module;

  /**
   * Held unresolved; because it is read in get() rather than at construction, the AlreTiaProvider
   * can be created after this factory.
   */
  private final Provider<AlreTiaProvider> alreTiaProvider;

  public InteractorModule_ProvidesGetAllAppsListInteractorFactory(InteractorModule module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
  }

  public static InteractorModule_ProvidesGetAllAppsListInteractorFactory create(
      InteractorModule module, Provider<AlreTiaProvider> alreTiaProvider) {
    return new InteractorModule_ProvidesGetAllAppsListInteractorFactory(module, alreTiaProvider);
  }

  public static GetAllAppsListContract.Interactor providesGetAllAppsListInteractor(
      InteractorModule instance, AlreTiaProvider alreTiaProvider) {
    // The static variant takes an already resolved AlreTiaProvider, so other code can skip the
    // Provider. A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesGetAllAppsListInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetAllAppsListContract.Interactor get() {
    return providesGetAllAppsListInteractor(module, alreTiaProvider.get());
  }
}
