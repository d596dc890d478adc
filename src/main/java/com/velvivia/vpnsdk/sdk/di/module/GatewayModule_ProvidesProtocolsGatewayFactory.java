/*
 * Supplies ProtocolsGateway instances to a Dagger component by delegating to
 * GatewayModule.providesProtocolsGateway. The component obtains the factory through create, which
 * keeps the module and two providers. Each get() then pulls an SdkConfiguration and an SdkEndpoint
 * and hands them to the module method. No instance is cached here, so every call runs the module
 * method again.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.domain.gateway.ProtocolsGateway;
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata with no value leaves the binding unscoped, so the component does not memoize the
 * returned gateway.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GatewayModule_ProvidesProtocolsGatewayFactory implements Factory<ProtocolsGateway> {
  private final GatewayModule module;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  private final Provider<SdkEndpoint> sdkEndpointProvider;

  public GatewayModule_ProvidesProtocolsGatewayFactory(GatewayModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<SdkEndpoint> sdkEndpointProvider) {
    this.module = module;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    this.sdkEndpointProvider = sdkEndpointProvider;
  }

  @Override
  public ProtocolsGateway get() {
    // Java evaluates arguments left to right, so the configuration provider runs before the
    // endpoint provider, and a throw from the first stops the second.
    return providesProtocolsGateway(module, sdkConfigurationProvider.get(), sdkEndpointProvider.get());
  }

  public static GatewayModule_ProvidesProtocolsGatewayFactory create(GatewayModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<SdkEndpoint> sdkEndpointProvider) {
    return new GatewayModule_ProvidesProtocolsGatewayFactory(module, sdkConfigurationProvider, sdkEndpointProvider);
  }

  public static ProtocolsGateway providesProtocolsGateway(GatewayModule instance,
      SdkConfiguration sdkConfiguration, SdkEndpoint sdkEndpoint) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than passing null on to injected classes.
    return Preconditions.checkNotNullFromProvides(instance.providesProtocolsGateway(sdkConfiguration, sdkEndpoint));
  }
}
