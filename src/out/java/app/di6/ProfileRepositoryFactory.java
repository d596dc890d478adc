/*
 * Produces a RequestHandler from a RemoteSource via
 * SdkDomainModule.provideApiConfigurationInteractor; RemoteSource is the type
 * StorageModule.provideApiConfigurationRepository returns.
 */
package app.di6;

import app.auth2.RequestHandler;
import app.data.source.RemoteSource;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ProfileRepositoryFactory implements Factory<RequestHandler> {
  /**
   * Proxies {@link SdkDomainModule#provideApiConfigurationInteractor(RemoteSource)}.
   */
  public static RequestHandler proxyProfileRepository(SdkDomainModule instance,
      RemoteSource apiConfigInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiConfigurationInteractor(apiConfigInteractor));
  }
}
