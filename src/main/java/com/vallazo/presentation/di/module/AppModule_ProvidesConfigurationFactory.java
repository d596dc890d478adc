/*
 * Supplies the nested Configure value from AppModule.providesConfiguration, either via a Factory
 * bound to one module or the static method.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.implementation.ZenDeskModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvidesConfigurationFactory implements Factory<ZenDeskModule.Configure> {
  private final AppModule module;

  public AppModule_ProvidesConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ZenDeskModule.Configure get() {
    return providesConfiguration(module);
  }

  public static AppModule_ProvidesConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesConfigurationFactory(module);
  }

  public static ZenDeskModule.Configure providesConfiguration(AppModule instance) {
    // No value is kept between calls, and a null configuration throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConfiguration());
  }
}
