/*
 * Supplies an OkHttpClient from AppModule.providesOkHttpClient on every get() call, holding no
 * state besides the module reference.
 */
package com.telvedex.app.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvidesOkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module);
  }

  public static AppModule_ProvidesOkHttpClientFactory create(AppModule module) {
    return new AppModule_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient providesOkHttpClient(AppModule instance) {
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(instance.providesOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
