/*
 * Creates the NotificationPermissionGateway by calling
 * GatewayModule.providesNotificationPermissionGateway with the Application, which is looked up
 * from its provider each time get() runs.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Application;

import com.telvedex.app.data.gateway.notification.NotificationPermissionGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesNotificationPermissionGatewayFactory implements Factory<NotificationPermissionGateway> {
  private final GatewayModule module;

  /**
   * Held as a Provider rather than an Application, so the value is read only when a gateway is
   * requested.
   */
  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesNotificationPermissionGatewayFactory(GatewayModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationPermissionGateway get() {
    return providesNotificationPermissionGateway(module, applicationProvider.get());
  }

  /**
   * Equivalent to the public constructor: it stores the module and provider without resolving
   * anything.
   */
  public static GatewayModule_ProvidesNotificationPermissionGatewayFactory create(
      GatewayModule module, Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesNotificationPermissionGatewayFactory(module, applicationProvider);
  }

  public static NotificationPermissionGateway providesNotificationPermissionGateway(
      GatewayModule instance, Application application) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesNotificationPermissionGateway(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
