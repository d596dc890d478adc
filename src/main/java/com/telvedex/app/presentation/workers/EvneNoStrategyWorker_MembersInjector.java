/*
 * Sets the controller field of an EvneNoStrategyWorker to an EvneNoStrategyContract.Controller
 * taken from a Provider. injectMembers fetches one controller per call and passes it to the static
 * injectController, which writes the field directly. The worker's controller field must therefore
 * be visible in this package.
 */
package com.telvedex.app.presentation.workers;

import com.telvedex.app.presentation.features.hostpingstrategy.EvneNoStrategyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvneNoStrategyWorker_MembersInjector implements MembersInjector<EvneNoStrategyWorker> {
  private final Provider<EvneNoStrategyContract.Controller> controllerProvider;

  public EvneNoStrategyWorker_MembersInjector(
      Provider<EvneNoStrategyContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<EvneNoStrategyWorker> create(
      Provider<EvneNoStrategyContract.Controller> controllerProvider) {
    return new EvneNoStrategyWorker_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(EvneNoStrategyWorker instance) {
    injectController(instance, controllerProvider.get());
  }

  /**
   * Static and public, so a caller can supply a controller without going through the provider.
   */
  public static void injectController(EvneNoStrategyWorker instance,
      EvneNoStrategyContract.Controller controller) {
    instance.controller = controller;
  }
}
