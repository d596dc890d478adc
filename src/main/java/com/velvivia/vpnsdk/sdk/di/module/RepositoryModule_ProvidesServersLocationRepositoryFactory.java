/*
 * Supplies a LocationsRepository by passing a DataStore of ServersProto to
 * RepositoryModule.providesServersLocationRepository. The constructor only stores the module and
 * the store's Provider. The store is fetched each time get() runs, so nothing is resolved until a
 * repository is requested.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.data.ServersProto;
import com.velvivia.vpnsdk.domain.repository.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesServersLocationRepositoryFactory implements Factory<LocationsRepository> {
  private final RepositoryModule module;

  private final Provider<DataStore<ServersProto>> serversStoreProvider;

  public RepositoryModule_ProvidesServersLocationRepositoryFactory(RepositoryModule module,
      Provider<DataStore<ServersProto>> serversStoreProvider) {
    this.module = module;

    this.serversStoreProvider = serversStoreProvider;

  }

  @Override
  public LocationsRepository get() {
    // No caching happens here: every call fetches the store again and runs the module method
    // again, so any single-instance behaviour has to come from outside this class.
    return providesServersLocationRepository(module, serversStoreProvider.get());
  }

  public static RepositoryModule_ProvidesServersLocationRepositoryFactory create(RepositoryModule module,
      Provider<DataStore<ServersProto>> serversStoreProvider) {
    return new RepositoryModule_ProvidesServersLocationRepositoryFactory(module, serversStoreProvider);
  }

  public static LocationsRepository providesServersLocationRepository(RepositoryModule instance,
      DataStore<ServersProto> serversStore) {
    // checkNotNullFromProvides throws if the module method returns null, so this static path never
    // hands back a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesServersLocationRepository(serversStore));
  }
}
