/*
 * Turns a GatewayModule and an Application provider into a Factory for EvneNoStrategyGateway.
 * get() resolves the Application on each call, and the static method applies a non-null check to
 * the module's result.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Application;

import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for EvneNoStrategyGateway, built by the module from the Application binding.
 */
public final class GatewayModule_ProvidesWorkerEvneNoStrategyGatewayFactory implements Factory<EvneNoStrategyGateway> {
  private final GatewayModule module;

  /**
   * Read only inside get(), so creating the factory resolves nothing.
   */
  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesWorkerEvneNoStrategyGatewayFactory(GatewayModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvneNoStrategyGateway get() {
    return providesWorkerEvneNoStrategyGateway(module, applicationProvider.get());
  }

  /**
   * Same as calling the constructor; it builds the factory from a module and a provider alone.
   */
  public static GatewayModule_ProvidesWorkerEvneNoStrategyGatewayFactory create(
      GatewayModule module, Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesWorkerEvneNoStrategyGatewayFactory(module, applicationProvider);
  }

  public static EvneNoStrategyGateway providesWorkerEvneNoStrategyGateway(GatewayModule instance,
      Application application) {
    // A null from providesWorkerEvneNoStrategyGateway raises NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(instance.providesWorkerEvneNoStrategyGateway(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
