/*
 * This Dagger MembersInjector fills two fields of ToggleConnectionService, the notification
 * factory and the controller, from two Providers. injectMembers sets the factory first and the
 * controller second, and each static setter can also be called on its own.
 */
package com.telvedex.widget.service;

import com.telvedex.app.presentation.notification.NotificationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToggleConnectionService_MembersInjector implements MembersInjector<ToggleConnectionService> {
  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<ToggleConnectionServiceContract.Controller> controllerProvider;

  public ToggleConnectionService_MembersInjector(
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<ToggleConnectionServiceContract.Controller> controllerProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<ToggleConnectionService> create(
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<ToggleConnectionServiceContract.Controller> controllerProvider) {
    return new ToggleConnectionService_MembersInjector(notificationFactoryProvider, controllerProvider);
  }

  @Override
  public void injectMembers(ToggleConnectionService instance) {
    // The two get() calls run in this order, so a provider whose get() fails on the first call
    // leaves the controller field unset.
    injectNotificationFactory(instance, notificationFactoryProvider.get());
    injectController(instance, controllerProvider.get());
  }

  public static void injectNotificationFactory(ToggleConnectionService instance,
      NotificationFactory notificationFactory) {
    // This is a direct field write, so the field must stay visible to this package.
    instance.notificationFactory = notificationFactory;
  }

  public static void injectController(ToggleConnectionService instance,
      ToggleConnectionServiceContract.Controller controller) {
    // The controller is assigned with no null check.
    instance.controller = controller;
  }
}
