/*
 * Supplies a SchedulerProvider through AppModule.providesSchedulerProvider, calling the module
 * anew on each get() and failing with a NullPointerException if it returns null.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvidesSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return providesSchedulerProvider(module);
  }

  public static AppModule_ProvidesSchedulerProviderFactory create(AppModule module) {
    return new AppModule_ProvidesSchedulerProviderFactory(module);
  }

  /**
   * Static entry point that needs no factory object: it takes the module directly and applies the
   * same null check as get().
   */
  public static SchedulerProvider providesSchedulerProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
