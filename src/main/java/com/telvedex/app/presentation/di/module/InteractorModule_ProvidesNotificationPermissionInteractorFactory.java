/*
 * Supplies a NotificationPermissionContract.Interactor built by InteractorModule from a
 * NotificationPermissionGateway. The factory stores the module and the gateway's Provider. On each
 * get() it reads the Provider once and forwards the gateway through the static
 * providesNotificationPermissionInteractor, which turns a null module result into an exception.
 * Nothing is cached between calls.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.notification.NotificationPermissionContract;
import com.telvedex.app.data.gateway.notification.NotificationPermissionGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesNotificationPermissionInteractorFactory implements Factory<NotificationPermissionContract.Interactor> {
  private final InteractorModule module;

  private final Provider<NotificationPermissionGateway> notificationPermissionGatewayProvider;

  public InteractorModule_ProvidesNotificationPermissionInteractorFactory(
      InteractorModule module,
      Provider<NotificationPermissionGateway> notificationPermissionGatewayProvider) {
    this.module = module;
    this.notificationPermissionGatewayProvider = notificationPermissionGatewayProvider;
  }

  @Override
  public NotificationPermissionContract.Interactor get() {
    // Each call resolves the gateway afresh; a single shared gateway results only if its Provider
    // returns the same object.
    return providesNotificationPermissionInteractor(module, notificationPermissionGatewayProvider.get());
  }

  public static InteractorModule_ProvidesNotificationPermissionInteractorFactory create(
      InteractorModule module,
      Provider<NotificationPermissionGateway> notificationPermissionGatewayProvider) {
    return new InteractorModule_ProvidesNotificationPermissionInteractorFactory(module, notificationPermissionGatewayProvider);
  }

  /**
   * Usable directly with an already obtained gateway; it applies the same null check as get().
   */
  public static NotificationPermissionContract.Interactor providesNotificationPermissionInteractor(
      InteractorModule instance,
      NotificationPermissionGateway notificationPermissionGateway) {
    // The module is not allowed to return null here; doing so raises NullPointerException with
    // this text.
    return Preconditions.checkNotNull(instance.providesNotificationPermissionInteractor(notificationPermissionGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
