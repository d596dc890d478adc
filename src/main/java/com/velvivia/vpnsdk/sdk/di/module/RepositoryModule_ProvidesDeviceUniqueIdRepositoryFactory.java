/*
 * Supplies a DeviceUniqueIdRepository by taking a DataStore of DeviceUniqueIdProto from its
 * provider and passing it to RepositoryModule.providesDeviceUniqueIdRepository. get() resolves the
 * store first and then calls the static method, which rejects a null repository.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.data.DeviceUniqueIdProto;
import com.velvivia.vpnsdk.domain.repository.DeviceUniqueIdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding is unscoped, and nothing in this class caches the repository between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesDeviceUniqueIdRepositoryFactory implements Factory<DeviceUniqueIdRepository> {
  private final RepositoryModule module;

  /**
   * Asked for the store only inside get(), so creating this factory does not open or build the
   * DataStore.
   */
  private final Provider<DataStore<DeviceUniqueIdProto>> deviceUniqueIdStoreProvider;

  public RepositoryModule_ProvidesDeviceUniqueIdRepositoryFactory(RepositoryModule module,
      Provider<DataStore<DeviceUniqueIdProto>> deviceUniqueIdStoreProvider) {
    this.module = module;
    this.deviceUniqueIdStoreProvider = deviceUniqueIdStoreProvider;
  }

  /**
   * If the store provider throws, the module method is never reached. Each call repeats both
   * steps, so two calls ask the provider twice and call the module twice.
   */
  @Override
  public DeviceUniqueIdRepository get() {
    return providesDeviceUniqueIdRepository(module, deviceUniqueIdStoreProvider.get());
  }

  public static RepositoryModule_ProvidesDeviceUniqueIdRepositoryFactory create(
      RepositoryModule module,
      Provider<DataStore<DeviceUniqueIdProto>> deviceUniqueIdStoreProvider) {
    return new RepositoryModule_ProvidesDeviceUniqueIdRepositoryFactory(module, deviceUniqueIdStoreProvider);
  }

  /**
   * Lets a caller that already holds the DataStore skip the provider. Throws a
   * NullPointerException if the module returns null.
   */
  public static DeviceUniqueIdRepository providesDeviceUniqueIdRepository(RepositoryModule instance,
      DataStore<DeviceUniqueIdProto> deviceUniqueIdStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceUniqueIdRepository(deviceUniqueIdStore));
  }
}
