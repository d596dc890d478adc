/*
 * Resolves NetworkCapabilitiesGateway by passing the Context from contextProvider to
 * GatewayModule.providesNetworkCapabilitiesGateway. create() wires a factory for the graph, and
 * the static method builds the gateway from a Context the caller already holds.
 */
package com.telvedex.app.presentation.di.module;

import android.content.Context;

import com.telvedex.app.domain.gateway.network.NetworkCapabilitiesGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesNetworkCapabilitiesGatewayFactory implements Factory<NetworkCapabilitiesGateway> {
  private final GatewayModule module;

  private final Provider<Context> contextProvider;

  public GatewayModule_ProvidesNetworkCapabilitiesGatewayFactory(GatewayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkCapabilitiesGateway get() {
    // The Context is pulled when get() runs, not at construction, so the factory can exist before
    // any Context is requested.
    return providesNetworkCapabilitiesGateway(module, contextProvider.get());
  }

  public static GatewayModule_ProvidesNetworkCapabilitiesGatewayFactory create(GatewayModule module,
      Provider<Context> contextProvider) {
    return new GatewayModule_ProvidesNetworkCapabilitiesGatewayFactory(module, contextProvider);
  }

  public static NetworkCapabilitiesGateway providesNetworkCapabilitiesGateway(GatewayModule instance,
      Context context) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesNetworkCapabilitiesGateway(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
