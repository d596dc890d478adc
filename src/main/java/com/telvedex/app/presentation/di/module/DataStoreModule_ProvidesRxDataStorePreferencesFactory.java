/*
 * Supplies an RxDataStore of Preferences by passing the Application from its provider to
 * DataStoreModule.providesRxDataStorePreferences. Unlike the AppModule factories in this package,
 * it holds a DataStoreModule, but the steps are the same: fetch the input, call the module, reject
 * null. Every get() call goes back to the module.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava2.RxDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvidesRxDataStorePreferencesFactory implements Factory<RxDataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  public DataStoreModule_ProvidesRxDataStorePreferencesFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxDataStore<Preferences> get() {
    return providesRxDataStorePreferences(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidesRxDataStorePreferencesFactory create(
      DataStoreModule module, Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidesRxDataStorePreferencesFactory(module, applicationProvider);
  }

  public static RxDataStore<Preferences> providesRxDataStorePreferences(DataStoreModule instance,
      Application application) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.providesRxDataStorePreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
