/*
 * Supplies a WireGuardEndpoint to Dagger. On each get() call it pulls an SdkConfiguration, a
 * MoshiConverterFactory and an OkHttpClient from their providers and hands them to the module's
 * providesWireGuardEndpoint method. The static helper does the actual delegation, so the instance
 * path and direct static callers follow the same route to the module.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint;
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
@DaggerGenerated
@QualifierMetadata
public final class RetrofitModule_ProvidesWireGuardEndpointFactory implements Factory<WireGuardEndpoint> {
  /**
   * Module instance whose providesWireGuardEndpoint builds the endpoint; every get() delegates to
   * this one object.
   */
  private final RetrofitModule module;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  private final Provider<OkHttpClient> baseClientProvider;

  public RetrofitModule_ProvidesWireGuardEndpointFactory(RetrofitModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<OkHttpClient> baseClientProvider) {
    this.module = module;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.baseClientProvider = baseClientProvider;
  }

  /**
   * Nothing is cached in this class: each call fetches the three dependencies from their providers
   * again and asks the module for a fresh result.
   */
  @Override
  public WireGuardEndpoint get() {
    return providesWireGuardEndpoint(module, sdkConfigurationProvider.get(), moshiConverterFactoryProvider.get(), baseClientProvider.get());
  }

  /**
   * Static entry point that only wraps its arguments; no provider is queried until get() runs.
   */
  public static RetrofitModule_ProvidesWireGuardEndpointFactory create(RetrofitModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<OkHttpClient> baseClientProvider) {
    return new RetrofitModule_ProvidesWireGuardEndpointFactory(module, sdkConfigurationProvider, moshiConverterFactoryProvider, baseClientProvider);
  }

  public static WireGuardEndpoint providesWireGuardEndpoint(RetrofitModule instance,
      SdkConfiguration sdkConfiguration, MoshiConverterFactory moshiConverterFactory,
      OkHttpClient baseClient) {
    // A null returned by the module throws here instead of reaching the place where the endpoint
    // is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesWireGuardEndpoint(sdkConfiguration, moshiConverterFactory, baseClient));
  }
}
