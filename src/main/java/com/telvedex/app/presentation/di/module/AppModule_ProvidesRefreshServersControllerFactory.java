/*
 * Turns a refresh-servers interactor into a presentation-layer controller. get() takes an
 * interactor from its provider, hands it to AppModule.providesRefreshServersController and rejects
 * a null result. The factory keeps no instance, so every get() call asks the module for a
 * controller again.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.presentation.features.refreshservers.RefreshServersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRefreshServersControllerFactory implements Factory<RefreshServersContract.Controller> {
  private final AppModule module;

  /**
   * Written with the full package name because the imported RefreshServersContract, which owns
   * Controller, has the same simple name as the interactor's contract, and Java allows only one
   * import per simple name.
   */
  private final Provider<com.telvedex.app.application.interactor.refreshservers.RefreshServersContract.Interactor> refreshServersInteractorProvider;

  public AppModule_ProvidesRefreshServersControllerFactory(AppModule module,
      Provider<com.telvedex.app.application.interactor.refreshservers.RefreshServersContract.Interactor> refreshServersInteractorProvider) {
    this.module = module;
    this.refreshServersInteractorProvider = refreshServersInteractorProvider;
  }

  @Override
  public RefreshServersContract.Controller get() {
    return providesRefreshServersController(module, refreshServersInteractorProvider.get());
  }

  public static AppModule_ProvidesRefreshServersControllerFactory create(AppModule module,
      Provider<com.telvedex.app.application.interactor.refreshservers.RefreshServersContract.Interactor> refreshServersInteractorProvider) {
    return new AppModule_ProvidesRefreshServersControllerFactory(module, refreshServersInteractorProvider);
  }

  public static RefreshServersContract.Controller providesRefreshServersController(AppModule instance,
      com.telvedex.app.application.interactor.refreshservers.RefreshServersContract.Interactor refreshServersInteractor) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below instead of returning it.
    return Preconditions.checkNotNull(instance.providesRefreshServersController(refreshServersInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
