/*
 * Supplies a DataStore of ServersProto by resolving the Application provider and delegating to
 * DataStoreModule.providesServersStore. Every get() repeats both steps and keeps no result.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.data.ServersProto;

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
public final class DataStoreModule_ProvidesServersStoreFactory implements Factory<DataStore<ServersProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  public DataStoreModule_ProvidesServersStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<ServersProto> get() {
    return providesServersStore(module, applicationProvider.get());
  }

  // Static factory used to wire this binding; it passes the module and provider to the constructor
  // unchanged and resolves nothing.
  public static DataStoreModule_ProvidesServersStoreFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidesServersStoreFactory(module, applicationProvider);
  }

  public static DataStore<ServersProto> providesServersStore(DataStoreModule instance,
      Application application) {
    // A null from the module method is rejected with a NullPointerException from
    // checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesServersStore(application));
  }
}
