/*
 * Wraps a ContextHolder in a new ServerRepositoryImpl via
 * StorageModule.provideServersRepositoryStore and returns it as a ProfileRepository after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import app.data.source.ProfileRepository;
import dagger.internal.Factory;
import di.internal.Preconditions;
import storage.ContextHolder;

public abstract class ServersStoreFactory implements Factory<ProfileRepository> {
  /**
   * Proxies {@link StorageModule#provideServersRepositoryStore(ContextHolder)}.
   */
  public static ProfileRepository proxyServersStore(StorageModule instance,
      ContextHolder serversStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideServersRepositoryStore(serversStore));
  }
}
