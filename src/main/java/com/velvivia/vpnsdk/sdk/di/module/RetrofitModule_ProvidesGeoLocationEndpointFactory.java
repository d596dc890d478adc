/*
 * Produces a GeoLocationEndpoint by passing the SdkConfiguration, a MoshiConverterFactory and a
 * base OkHttpClient to RetrofitModule.providesGeoLocationEndpoint. The three dependencies stay
 * unresolved until get() runs. The result of each call is not kept, so repeated requests each run
 * the module method.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.data.gateway.retrofit.GeoLocationEndpoint;
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesGeoLocationEndpointFactory implements Factory<GeoLocationEndpoint> {
  private final RetrofitModule module;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  /**
   * The type matches the OkHttpClient supplied by the base client factory in this package, and
   * neither side carries a qualifier in QualifierMetadata.
   */
  private final Provider<OkHttpClient> baseClientProvider;

  public RetrofitModule_ProvidesGeoLocationEndpointFactory(RetrofitModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<OkHttpClient> baseClientProvider) {
    this.module = module;

    this.sdkConfigurationProvider = sdkConfigurationProvider;

    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;

    this.baseClientProvider = baseClientProvider;

  }

  @Override
  public GeoLocationEndpoint get() {
    // The Providers are queried left to right: configuration, then converter, then client.
    return providesGeoLocationEndpoint(module, sdkConfigurationProvider.get(), moshiConverterFactoryProvider.get(), baseClientProvider.get());
  }

  public static RetrofitModule_ProvidesGeoLocationEndpointFactory create(RetrofitModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<OkHttpClient> baseClientProvider) {
    return new RetrofitModule_ProvidesGeoLocationEndpointFactory(module, sdkConfigurationProvider, moshiConverterFactoryProvider, baseClientProvider);
  }

  public static GeoLocationEndpoint providesGeoLocationEndpoint(RetrofitModule instance,
      SdkConfiguration sdkConfiguration, MoshiConverterFactory moshiConverterFactory,
      OkHttpClient baseClient) {
    // checkNotNullFromProvides converts a null module result into an exception, so callers using
    // this static path directly get the same guarantee as get().
    return Preconditions.checkNotNullFromProvides(instance.providesGeoLocationEndpoint(sdkConfiguration, moshiConverterFactory, baseClient));
  }
}
