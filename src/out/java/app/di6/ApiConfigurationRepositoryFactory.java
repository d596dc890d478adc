/*
 * Builds the API-configuration RemoteSource by handing a ContextHolder to
 * StorageModule.provideApiConfigurationRepository, which wraps it in a new ApiConfigRepository on
 * each call; the result passes through Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import app.data.source.RemoteSource;
import dagger.internal.Factory;
import di.internal.Preconditions;
import storage.ContextHolder;

public abstract class ApiConfigurationRepositoryFactory implements Factory<RemoteSource> {
  /**
   * Proxies {@link StorageModule#provideApiConfigurationRepository(ContextHolder)}.
   */
  public static RemoteSource proxyApiConfigurationRepository(
      StorageModule instance, ContextHolder apiConfigurationStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiConfigurationRepository(apiConfigurationStore));
  }
}
