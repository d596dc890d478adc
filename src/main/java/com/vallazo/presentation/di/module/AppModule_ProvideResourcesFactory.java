/*
 * Exposes the Android Resources from an AppModule, via a Factory holding that module or the static
 * provideResources, each call delegating to the module.
 */
package com.vallazo.presentation.di.module;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(AppModule instance) {
    // A null from the module throws NullPointerException rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
