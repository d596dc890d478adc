/*
 * Supplies UuidGeneratorGateway by calling GatewayModule.providesUuidGeneratorGateway, which takes
 * no inputs, so the factory keeps only the module reference.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.domain.gateway.UuidGeneratorGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unscoped, so every get() calls the module method again and may return a different
 * generator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GatewayModule_ProvidesUuidGeneratorGatewayFactory implements Factory<UuidGeneratorGateway> {
  private final GatewayModule module;

  public GatewayModule_ProvidesUuidGeneratorGatewayFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
  public UuidGeneratorGateway get() {
    return providesUuidGeneratorGateway(module);
  }

  public static GatewayModule_ProvidesUuidGeneratorGatewayFactory create(GatewayModule module) {
    return new GatewayModule_ProvidesUuidGeneratorGatewayFactory(module);
  }

  public static UuidGeneratorGateway providesUuidGeneratorGateway(GatewayModule instance) {
    // checkNotNullFromProvides turns a null result into NullPointerException, so consumers never
    // receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesUuidGeneratorGateway());
  }
}
