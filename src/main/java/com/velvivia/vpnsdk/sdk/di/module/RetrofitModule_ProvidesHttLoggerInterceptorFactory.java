/*
 * Supplies the HttpLoggingInterceptor from RetrofitModule.providesHttLoggerInterceptor. The module
 * is its only input, and get() calls it afresh each time because no scope is declared.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesHttLoggerInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesHttLoggerInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesHttLoggerInterceptor(module);
  }

  public static RetrofitModule_ProvidesHttLoggerInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesHttLoggerInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesHttLoggerInterceptor(RetrofitModule instance) {
    // A null interceptor from the module throws here instead of being passed on, for example to
    // the base client factory that takes one.
    return Preconditions.checkNotNullFromProvides(instance.providesHttLoggerInterceptor());
  }
}
