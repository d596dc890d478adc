/*
 * Produces a CreateAccountEndpoint from the SdkConfiguration, a MoshiConverterFactory and a base
 * OkHttpClient via RetrofitModule.providesCreateAccountEndpoint. Its shape matches the other
 * endpoint factories in this package, and only the module method called and the returned type
 * differ. Because each of them takes the same SdkConfiguration binding, a change to that input
 * reaches all of them.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint;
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
public final class RetrofitModule_ProvidesCreateAccountEndpointFactory implements Factory<CreateAccountEndpoint> {
  private final RetrofitModule module;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  /**
   * Resolving the client lazily means any failure while building it surfaces on the first endpoint
   * request rather than when this factory is wired.
   */
  private final Provider<OkHttpClient> baseClientProvider;

  public RetrofitModule_ProvidesCreateAccountEndpointFactory(RetrofitModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<OkHttpClient> baseClientProvider) {
    this.module = module;

    this.sdkConfigurationProvider = sdkConfigurationProvider;

    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;

    this.baseClientProvider = baseClientProvider;

  }

  @Override
  public CreateAccountEndpoint get() {
    // No scope is declared for this binding and this method does not cache, so two requests give
    // two separate results of the module method.
    return providesCreateAccountEndpoint(module, sdkConfigurationProvider.get(), moshiConverterFactoryProvider.get(), baseClientProvider.get());
  }

  public static RetrofitModule_ProvidesCreateAccountEndpointFactory create(RetrofitModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<OkHttpClient> baseClientProvider) {
    return new RetrofitModule_ProvidesCreateAccountEndpointFactory(module, sdkConfigurationProvider, moshiConverterFactoryProvider, baseClientProvider);
  }

  public static CreateAccountEndpoint providesCreateAccountEndpoint(RetrofitModule instance,
      SdkConfiguration sdkConfiguration, MoshiConverterFactory moshiConverterFactory,
      OkHttpClient baseClient) {
    // A null from the module method throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateAccountEndpoint(sdkConfiguration, moshiConverterFactory, baseClient));
  }
}
