/*
 * Builds the presentation-side EvneNoStrategyContract Controller by handing AppModule an
 * Interactor from the application-side contract, obtained through a Provider. The constructor and
 * create store the module and the provider. get() resolves the Interactor and passes it on through
 * the static method, which rejects a null Controller.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.presentation.features.hostpingstrategy.EvneNoStrategyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Two types share the EvneNoStrategyContract name. The produced Controller comes from the
 * presentation package, while the dependency is the application-package Interactor, hence its
 * fully qualified name. Importing the wrong one would break this class.
 */
public final class AppModule_ProvidesEvneNoStrategyControllerFactory implements Factory<EvneNoStrategyContract.Controller> {
  private final AppModule module;

  private final Provider<com.telvedex.app.application.interactor.hostpingstrategy.EvneNoStrategyContract.Interactor> evneNoStrategyInteractorProvider;

  public AppModule_ProvidesEvneNoStrategyControllerFactory(AppModule module,
      Provider<com.telvedex.app.application.interactor.hostpingstrategy.EvneNoStrategyContract.Interactor> evneNoStrategyInteractorProvider) {
    this.module = module;
    this.evneNoStrategyInteractorProvider = evneNoStrategyInteractorProvider;
  }

  @Override
  public EvneNoStrategyContract.Controller get() {
    // The Interactor is resolved on every get(), before the module method runs.
    return providesEvneNoStrategyController(module, evneNoStrategyInteractorProvider.get());
  }

  public static AppModule_ProvidesEvneNoStrategyControllerFactory create(AppModule module,
      Provider<com.telvedex.app.application.interactor.hostpingstrategy.EvneNoStrategyContract.Interactor> evneNoStrategyInteractorProvider) {
    return new AppModule_ProvidesEvneNoStrategyControllerFactory(module, evneNoStrategyInteractorProvider);
  }

  /**
   * Static so a caller holding both the module and an application-side Interactor can build the
   * Controller without a factory instance.
   */
  public static EvneNoStrategyContract.Controller providesEvneNoStrategyController(
      AppModule instance,
      com.telvedex.app.application.interactor.hostpingstrategy.EvneNoStrategyContract.Interactor evneNoStrategyInteractor) {
    // A null Controller throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providesEvneNoStrategyController(evneNoStrategyInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
