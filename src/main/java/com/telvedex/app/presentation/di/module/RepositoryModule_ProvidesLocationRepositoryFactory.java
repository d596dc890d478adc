/*
 * Supplies a LocationRepository by passing the Android Application from its provider to
 * RepositoryModule.providesLocationRepository. The static helper makes that call and does the null
 * check, so it also works with an Application already at hand.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Application;

import com.telvedex.app.application.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesLocationRepositoryFactory implements Factory<LocationRepository> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  public RepositoryModule_ProvidesLocationRepositoryFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationRepository get() {
    // The Application is requested again and the module method is rerun on every get, so this
    // factory by itself never reuses an earlier repository.
    return providesLocationRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_ProvidesLocationRepositoryFactory create(RepositoryModule module,
      Provider<Application> applicationProvider) {
    return new RepositoryModule_ProvidesLocationRepositoryFactory(module, applicationProvider);
  }

  public static LocationRepository providesLocationRepository(RepositoryModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesLocationRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
