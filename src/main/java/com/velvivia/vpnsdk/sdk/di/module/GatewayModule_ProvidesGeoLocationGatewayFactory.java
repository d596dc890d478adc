/*
 * Supplies a GeoLocationGateway by resolving a GeoLocationEndpoint, SdkConfiguration and
 * OkHttpClient from their providers and passing them to GatewayModule.providesGeoLocationGateway.
 * Each get() resolves all three again and keeps no result, so any reuse of a client or endpoint
 * instance is up to the providers themselves.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.data.gateway.retrofit.GeoLocationEndpoint;
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway;
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GatewayModule_ProvidesGeoLocationGatewayFactory implements Factory<GeoLocationGateway> {
  private final GatewayModule module;

  private final Provider<GeoLocationEndpoint> geoLocationEndpointProvider;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  // Read only inside get(), after the endpoint and configuration providers have been resolved.
  private final Provider<OkHttpClient> okhttpProvider;

  public GatewayModule_ProvidesGeoLocationGatewayFactory(GatewayModule module,
      Provider<GeoLocationEndpoint> geoLocationEndpointProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider, Provider<OkHttpClient> okhttpProvider) {
    this.module = module;
    this.geoLocationEndpointProvider = geoLocationEndpointProvider;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    this.okhttpProvider = okhttpProvider;
  }

  @Override
  public GeoLocationGateway get() {
    return providesGeoLocationGateway(module, geoLocationEndpointProvider.get(), sdkConfigurationProvider.get(), okhttpProvider.get());
  }

  public static GatewayModule_ProvidesGeoLocationGatewayFactory create(GatewayModule module,
      Provider<GeoLocationEndpoint> geoLocationEndpointProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider, Provider<OkHttpClient> okhttpProvider) {
    return new GatewayModule_ProvidesGeoLocationGatewayFactory(module, geoLocationEndpointProvider, sdkConfigurationProvider, okhttpProvider);
  }

  // Static form that takes already-resolved values and can be called without a factory instance;
  // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
  public static GeoLocationGateway providesGeoLocationGateway(GatewayModule instance,
      GeoLocationEndpoint geoLocationEndpoint, SdkConfiguration sdkConfiguration,
      OkHttpClient okhttp) {
    return Preconditions.checkNotNullFromProvides(instance.providesGeoLocationGateway(geoLocationEndpoint, sdkConfiguration, okhttp));
  }
}
