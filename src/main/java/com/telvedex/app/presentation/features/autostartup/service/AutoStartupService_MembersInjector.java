/*
 * Fills three dependencies of AutoStartupService through Dagger's MembersInjector contract: its
 * controller, a NotificationFactory and the Android NotificationManager. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. That method
 * pulls one value from each provider and passes it to the matching static setter. The setters
 * write straight into the service's fields, so those fields must stay visible to this package.
 */
package com.telvedex.app.presentation.features.autostartup.service;

import android.app.NotificationManager;

import com.telvedex.app.presentation.features.autostartup.AutoStartupContract;
import com.telvedex.app.presentation.notification.NotificationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoStartupService_MembersInjector implements MembersInjector<AutoStartupService> {
  private final Provider<AutoStartupContract.Controller> controllerProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AutoStartupService_MembersInjector(
      Provider<AutoStartupContract.Controller> controllerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<AutoStartupService> create(
      Provider<AutoStartupContract.Controller> controllerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AutoStartupService_MembersInjector(controllerProvider, notificationFactoryProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(AutoStartupService instance) {
    // Providers are read in this order, controller first. A provider that throws stops the
    // remaining fields from being assigned.
    injectController(instance, controllerProvider.get());
    injectNotificationFactory(instance, notificationFactoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectController(AutoStartupService instance,
      AutoStartupContract.Controller controller) {
    instance.controller = controller;
  }

  public static void injectNotificationFactory(AutoStartupService instance,
      NotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  /**
   * This can be called on its own, for example from a test, to put in a different
   * NotificationManager without touching the other two fields.
   */
  public static void injectNotificationManager(AutoStartupService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
