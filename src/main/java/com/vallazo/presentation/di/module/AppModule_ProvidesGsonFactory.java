/*
 * Provides a Gson instance from an AppModule, asking the module anew on each get() or static call.
 */
package com.vallazo.presentation.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvidesGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvidesGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static AppModule_ProvidesGsonFactory create(AppModule module) {
    return new AppModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(AppModule instance) {
    // A null Gson from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
