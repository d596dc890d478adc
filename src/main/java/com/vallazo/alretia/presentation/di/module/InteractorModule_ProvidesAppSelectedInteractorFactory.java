package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.application.interactor.AppSelectedContract;
import com.vallazo.alretia.application.provider.AlreTiaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() resolves a AlreTiaProvider and asks InteractorModule for an
 * AppSelectedContract.Interactor. Nothing is kept between calls.
 */
public final class InteractorModule_ProvidesAppSelectedInteractorFactory implements Factory<AppSelectedContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AlreTiaProvider> alreTiaProvider;

  public InteractorModule_ProvidesAppSelectedInteractorFactory(InteractorModule module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
  }

  public static InteractorModule_ProvidesAppSelectedInteractorFactory create(InteractorModule module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    return new InteractorModule_ProvidesAppSelectedInteractorFactory(module, alreTiaProvider);
  }

  public static AppSelectedContract.Interactor providesAppSelectedInteractor(InteractorModule instance,
      AlreTiaProvider alreTiaProvider) {
    // Throws NullPointerException if the module returns null, so consumers can rely on a non-null
    // interactor.
    return Preconditions.checkNotNull(instance.providesAppSelectedInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppSelectedContract.Interactor get() {
    // The provider lookup happens per call. A scoped provider therefore yields a shared
    // AlreTiaProvider, and an unscoped one may yield a fresh one.
    return providesAppSelectedInteractor(module, alreTiaProvider.get());
  }
}
