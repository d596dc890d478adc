/*
 * Supplies a DataStore of ActiveUserSessionProto to the dependency graph by pairing a
 * DataStoreModule instance with a Provider of Application. Each call to get() takes the
 * Application from its provider and passes it to the module's providesActiveUserSessionStore,
 * returning whatever store that method builds. Nothing is cached here, so repeated calls ask the
 * module again.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.data.ActiveUserSessionProto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStoreModule_ProvidesActiveUserSessionStoreFactory implements Factory<DataStore<ActiveUserSessionProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  public DataStoreModule_ProvidesActiveUserSessionStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<ActiveUserSessionProto> get() {
    return providesActiveUserSessionStore(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidesActiveUserSessionStoreFactory create(
      DataStoreModule module, Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidesActiveUserSessionStoreFactory(module, applicationProvider);
  }

  // Static form that takes an already-resolved Application and can be called without a factory
  // instance; a null result from the module makes checkNotNullFromProvides throw a
  // NullPointerException rather than hand null to consumers.
  public static DataStore<ActiveUserSessionProto> providesActiveUserSessionStore(
      DataStoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesActiveUserSessionStore(application));
  }
}
