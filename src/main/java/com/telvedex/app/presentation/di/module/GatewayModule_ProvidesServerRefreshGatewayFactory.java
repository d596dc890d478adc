/*
 * Builds ServerRefreshGateway from the Application through
 * GatewayModule.providesServerRefreshGateway, fetching the Application only in get() and rejecting
 * a null gateway.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Application;

import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesServerRefreshGatewayFactory implements Factory<ServerRefreshGateway> {
  private final GatewayModule module;

  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesServerRefreshGatewayFactory(GatewayModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServerRefreshGateway get() {
    // Every call goes back to the module with a freshly provided Application, so this factory
    // keeps no gateway between calls.
    return providesServerRefreshGateway(module, applicationProvider.get());
  }

  public static GatewayModule_ProvidesServerRefreshGatewayFactory create(GatewayModule module,
      Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesServerRefreshGatewayFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the module and the Application;
   * the null check still applies.
   */
  public static ServerRefreshGateway providesServerRefreshGateway(GatewayModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesServerRefreshGateway(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
