/*
 * The factory keeps only the AppModule reference, and the constructor and create() both just store
 * it. The public static providesConfiguration can be called without a factory instance by code
 * that already holds a module.
 */
package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.implementation.AlreTiaModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AlreTiaModule.Configure from AppModule and calls the module afresh on every get().
 */
public final class AppModule_ProvidesConfigurationFactory implements Factory<AlreTiaModule.Configure> {
  private final AppModule module;

  public AppModule_ProvidesConfigurationFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesConfigurationFactory(module);
  }

  public static AlreTiaModule.Configure providesConfiguration(AppModule instance) {
    // This method adds no caching, so any reuse of the Configure lies in AppModule itself. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AlreTiaModule.Configure get() {
    return providesConfiguration(module);
  }
}
