/*
 * Supplies WorkManagerGateway by handing the Application from its provider to
 * GatewayModule.providesWorkManagerGateway and refusing a null result.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Application;

import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesWorkManagerGatewayFactory implements Factory<WorkManagerGateway> {
  private final GatewayModule module;

  /**
   * Kept as a Provider so the Application is obtained only when get() runs, not when the factory
   * is created.
   */
  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesWorkManagerGatewayFactory(GatewayModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManagerGateway get() {
    // Nothing is cached here: every call resolves the Application and asks the module for a
    // gateway again.
    return providesWorkManagerGateway(module, applicationProvider.get());
  }

  public static GatewayModule_ProvidesWorkManagerGatewayFactory create(GatewayModule module,
      Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesWorkManagerGatewayFactory(module, applicationProvider);
  }

  public static WorkManagerGateway providesWorkManagerGateway(GatewayModule instance,
      Application application) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesWorkManagerGateway(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
