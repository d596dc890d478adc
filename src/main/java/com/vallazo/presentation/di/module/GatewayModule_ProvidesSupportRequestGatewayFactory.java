/*
 * Supplies a SupportRequestGateway from GatewayModule.providesSupportRequestGateway, which takes
 * no arguments, so the factory holds only the module.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.SupportRequestGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GatewayModule_ProvidesSupportRequestGatewayFactory implements Factory<SupportRequestGateway> {
  private final GatewayModule module;

  public GatewayModule_ProvidesSupportRequestGatewayFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
  public SupportRequestGateway get() {
    // Each call runs the module method again, and no result is kept between calls.
    return providesSupportRequestGateway(module);
  }

  public static GatewayModule_ProvidesSupportRequestGatewayFactory create(GatewayModule module) {
    return new GatewayModule_ProvidesSupportRequestGatewayFactory(module);
  }

  public static SupportRequestGateway providesSupportRequestGateway(GatewayModule instance) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportRequestGateway());
  }
}
