/*
 * Sets the controller field of AutoStartupOnBootReceiver from a Dagger provider. The instance
 * method resolves the provider once per call and hands the result to the static setter. Other
 * code, such as a test, can call that setter directly with a controller it already has.
 */
package com.telvedex.app.presentation.features.autostartup.receiver;

import com.telvedex.app.presentation.features.autostartup.AutoStartupOnBootContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoStartupOnBootReceiver_MembersInjector implements MembersInjector<AutoStartupOnBootReceiver> {
  private final Provider<AutoStartupOnBootContract.Controller> controllerProvider;

  public AutoStartupOnBootReceiver_MembersInjector(
      Provider<AutoStartupOnBootContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<AutoStartupOnBootReceiver> create(
      Provider<AutoStartupOnBootContract.Controller> controllerProvider) {
    return new AutoStartupOnBootReceiver_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(AutoStartupOnBootReceiver instance) {
    // A fresh get() runs on every injection, so the controller the receiver holds depends on how
    // the provider is scoped.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(AutoStartupOnBootReceiver instance,
      AutoStartupOnBootContract.Controller controller) {
    // This is a direct field write, so the receiver's controller field must not be private.
    instance.controller = controller;
  }
}
