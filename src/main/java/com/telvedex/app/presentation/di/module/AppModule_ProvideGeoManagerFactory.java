/*
 * Hands out the IpGeoDataManager that AppModule provides. Each get() asks the module again, and a
 * null result throws NullPointerException instead of being passed on.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.managers.IpGeoDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGeoManagerFactory implements Factory<IpGeoDataManager> {
  private final AppModule module;

  public AppModule_ProvideGeoManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IpGeoDataManager get() {
    return provideGeoManager(module);
  }

  public static AppModule_ProvideGeoManagerFactory create(AppModule module) {
    return new AppModule_ProvideGeoManagerFactory(module);
  }

  /**
   * Static so callers holding an AppModule can get the manager without building a factory.
   */
  public static IpGeoDataManager provideGeoManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGeoManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
