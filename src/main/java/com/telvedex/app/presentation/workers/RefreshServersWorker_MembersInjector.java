/*
 * Sets the controller field of a RefreshServersWorker to a RefreshServersContract.Controller from
 * a Provider. injectMembers fetches one controller per call and forwards it to the static
 * injectController for a direct field write. The worker must therefore keep that field non-private
 * and in this package's reach.
 */
package com.telvedex.app.presentation.workers;

import com.telvedex.app.presentation.features.refreshservers.RefreshServersContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshServersWorker_MembersInjector implements MembersInjector<RefreshServersWorker> {
  private final Provider<RefreshServersContract.Controller> controllerProvider;

  public RefreshServersWorker_MembersInjector(
      Provider<RefreshServersContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RefreshServersWorker> create(
      Provider<RefreshServersContract.Controller> controllerProvider) {
    return new RefreshServersWorker_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(RefreshServersWorker instance) {
    injectController(instance, controllerProvider.get());
  }

  /**
   * Static and public, so a caller can supply a controller without creating the injector.
   */
  public static void injectController(RefreshServersWorker instance,
      RefreshServersContract.Controller controller) {
    instance.controller = controller;
  }
}
