/*
 * Creates the SdkConfigurationGateway by passing the injected SdkConfiguration to
 * GatewayModule.providesSdkConfigurationGateway. Each get() resolves the configuration provider
 * and calls the module method again. Holding a single instance is left to the component.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.domain.gateway.SdkConfigurationGateway;
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded PerLibrary scope tells the component to keep one gateway per PerLibrary scope. This
 * class does not cache, so calling get() on it directly yields a new result each time.
 */
@ScopeMetadata("com.velvivia.vpnsdk.sdk.di.scope.PerLibrary")
@QualifierMetadata
@DaggerGenerated
public final class GatewayModule_ProvidesSdkConfigurationGatewayFactory implements Factory<SdkConfigurationGateway> {
  private final GatewayModule module;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  public GatewayModule_ProvidesSdkConfigurationGatewayFactory(GatewayModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    this.module = module;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
  }

  @Override
  public SdkConfigurationGateway get() {
    return providesSdkConfigurationGateway(module, sdkConfigurationProvider.get());
  }

  public static GatewayModule_ProvidesSdkConfigurationGatewayFactory create(GatewayModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    return new GatewayModule_ProvidesSdkConfigurationGatewayFactory(module, sdkConfigurationProvider);
  }

  /**
   * This is static so the component can call the module without building a factory object, and the
   * null check still applies on that path.
   */
  public static SdkConfigurationGateway providesSdkConfigurationGateway(GatewayModule instance,
      SdkConfiguration sdkConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesSdkConfigurationGateway(sdkConfiguration));
  }
}
