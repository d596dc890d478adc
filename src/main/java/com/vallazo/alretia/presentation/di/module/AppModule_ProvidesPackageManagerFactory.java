/*
 * Turns AppModule's providesPackageManager into a Factory<PackageManager> that first pulls an
 * Application from applicationProvider and then hands both to the module. Nothing is cached, so
 * each get() repeats the Application lookup and the module call.
 */
package com.vallazo.alretia.presentation.di.module;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so building this factory does not require the Application to be
   * available yet.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesPackageManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AppModule_ProvidesPackageManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesPackageManagerFactory(module, applicationProvider);
  }

  public static PackageManager providesPackageManager(AppModule instance, Application application) {
    // A null PackageManager from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesPackageManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PackageManager get() {
    return providesPackageManager(module, applicationProvider.get());
  }
}
