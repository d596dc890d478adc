/*
 * Builds a ServerFilter from a ProfileRepository by calling
 * SdkDomainModule.provideServerLocationRequestMapper; ProfileRepository is the type
 * StorageModule.provideServersRepositoryStore returns.
 */
package app.di6;

import app.data.source.ProfileRepository;
import app.domain.filter.ServerFilter;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ServerUseCaseBindingFactory implements Factory<ServerFilter> {
  /**
   * Proxies {@link SdkDomainModule#provideServerLocationRequestMapper(ProfileRepository)}.
   */
  public static ServerFilter proxyServerStore(SdkDomainModule instance,
      ProfileRepository serverStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerLocationRequestMapper(serverStore));
  }
}
