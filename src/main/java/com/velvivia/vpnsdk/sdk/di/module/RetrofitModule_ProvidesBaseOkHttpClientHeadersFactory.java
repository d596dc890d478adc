/*
 * Supplies the base OkHttpClient, which RetrofitModule.providesBaseOkHttpClientHeaders builds from
 * the SdkConfiguration and an HttpLoggingInterceptor. The scope name in ScopeMetadata marks the
 * binding as PerLibrary, yet get() here still calls the module every time. Sharing one client
 * within that scope is therefore left to whatever holds this factory.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.sdk.value.SdkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("com.velvivia.vpnsdk.sdk.di.scope.PerLibrary")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesBaseOkHttpClientHeadersFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetrofitModule_ProvidesBaseOkHttpClientHeadersFactory(RetrofitModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;

    this.sdkConfigurationProvider = sdkConfigurationProvider;

    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;

  }

  @Override
  public OkHttpClient get() {
    // The configuration is fetched before the interceptor, and both are fetched again on every
    // call.
    return providesBaseOkHttpClientHeaders(module, sdkConfigurationProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvidesBaseOkHttpClientHeadersFactory create(RetrofitModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetrofitModule_ProvidesBaseOkHttpClientHeadersFactory(module, sdkConfigurationProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient providesBaseOkHttpClientHeaders(RetrofitModule instance,
      SdkConfiguration sdkConfiguration, HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client returned by the module method raises an exception here instead of reaching the
    // code that receives it.
    return Preconditions.checkNotNullFromProvides(instance.providesBaseOkHttpClientHeaders(sdkConfiguration, httpLoggingInterceptor));
  }
}
