/*
 * Builds a SupportTagsGateway by giving a SupportTagsProvider to
 * GatewayModule.provideSupportTagsGateway. get() resolves the provider first and hands its value
 * to the module, while the static method takes an already resolved SupportTagsProvider for callers
 * that hold one.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.SupportTagsGateway;
import com.vallazo.application.provider.SupportTagsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvideSupportTagsGatewayFactory implements Factory<SupportTagsGateway> {
  private final GatewayModule module;

  /**
   * Kept as a Provider, so the lookup happens on each get() rather than once at construction.
   */
  private final Provider<SupportTagsProvider> supportTagsProvider;

  public GatewayModule_ProvideSupportTagsGatewayFactory(GatewayModule module,
      Provider<SupportTagsProvider> supportTagsProvider) {
    this.module = module;
    this.supportTagsProvider = supportTagsProvider;
  }

  @Override
  public SupportTagsGateway get() {
    return provideSupportTagsGateway(module, supportTagsProvider.get());
  }

  public static GatewayModule_ProvideSupportTagsGatewayFactory create(GatewayModule module,
      Provider<SupportTagsProvider> supportTagsProvider) {
    return new GatewayModule_ProvideSupportTagsGatewayFactory(module, supportTagsProvider);
  }

  public static SupportTagsGateway provideSupportTagsGateway(GatewayModule instance,
      SupportTagsProvider supportTagsProvider) {
    // A null gateway from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportTagsGateway(supportTagsProvider));
  }
}
