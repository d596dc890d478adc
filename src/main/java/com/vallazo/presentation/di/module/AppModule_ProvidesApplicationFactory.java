/*
 * Hands out the Application held by an AppModule through get() or the static providesApplication,
 * each call going back to the module.
 */
package com.vallazo.presentation.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(AppModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException at the moment of
    // provision.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
