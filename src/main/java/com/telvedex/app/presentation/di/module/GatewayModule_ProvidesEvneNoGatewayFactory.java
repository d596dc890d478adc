/*
 * Builds an EvneNoGateway from an OkHttpClient by delegating to
 * GatewayModule.providesEvneNoGateway, either through the instance get() or through the static
 * method that takes the client directly.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.domain.gateway.network.EvneNoGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for EvneNoGateway. The OkHttpClient comes from its own provider, so this factory does
 * not decide how the client is configured or shared.
 */
public final class GatewayModule_ProvidesEvneNoGatewayFactory implements Factory<EvneNoGateway> {
  private final GatewayModule module;

  private final Provider<OkHttpClient> clientProvider;

  public GatewayModule_ProvidesEvneNoGatewayFactory(GatewayModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public EvneNoGateway get() {
    // The client is looked up first and then passed to the static helper, so any exception raised
    // while obtaining it surfaces before the module is called.
    return providesEvneNoGateway(module, clientProvider.get());
  }

  public static GatewayModule_ProvidesEvneNoGatewayFactory create(GatewayModule module,
      Provider<OkHttpClient> clientProvider) {
    return new GatewayModule_ProvidesEvneNoGatewayFactory(module, clientProvider);
  }

  public static EvneNoGateway providesEvneNoGateway(GatewayModule instance,
      OkHttpClient client) {
    // Rejects a null gateway from the module with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesEvneNoGateway(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
