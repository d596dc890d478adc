/*
 * Obtains a WorkManager by passing the Application from its provider to
 * AppModule.providesWorkManager. The Application is read on each get() before the module is
 * called, and a null WorkManager from the module is rejected.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesWorkManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    return providesWorkManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesWorkManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesWorkManagerFactory(module, applicationProvider);
  }

  public static WorkManager providesWorkManager(AppModule instance, Application application) {
    // Preconditions.checkNotNull throws a NullPointerException with the message below, so get()
    // either returns a WorkManager or throws.
    return Preconditions.checkNotNull(instance.providesWorkManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
