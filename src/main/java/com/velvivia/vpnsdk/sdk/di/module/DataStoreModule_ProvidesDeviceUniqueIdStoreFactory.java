/*
 * Supplies a DataStore of DeviceUniqueIdProto by passing the Application from its provider to
 * DataStoreModule.providesDeviceUniqueIdStore. The constructor only stores the module and
 * provider, and nothing is resolved until get() is called.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.data.DeviceUniqueIdProto;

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
public final class DataStoreModule_ProvidesDeviceUniqueIdStoreFactory implements Factory<DataStore<DeviceUniqueIdProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  public DataStoreModule_ProvidesDeviceUniqueIdStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<DeviceUniqueIdProto> get() {
    // The Application provider is queried on every call, and the returned store is not kept, so
    // whether callers share one store depends on the module and the provider.
    return providesDeviceUniqueIdStore(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidesDeviceUniqueIdStoreFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidesDeviceUniqueIdStoreFactory(module, applicationProvider);
  }

  public static DataStore<DeviceUniqueIdProto> providesDeviceUniqueIdStore(DataStoreModule instance,
      Application application) {
    // A null return from the module method fails here with a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceUniqueIdStore(application));
  }
}
