/*
 * Passes an OptionsSource to SdkDomainModule.provideUserSessionInteractor and returns the
 * GetUserAccountInteractor it builds after Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import app.auth.legacy.GetUserAccountInteractor;
import app.data.source.OptionsSource;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ServerRepositoryFactory implements Factory<GetUserAccountInteractor> {
  /**
   * Proxies {@link SdkDomainModule#provideUserSessionInteractor(OptionsSource)}.
   */
  public static GetUserAccountInteractor proxyServerRepository(SdkDomainModule instance,
      OptionsSource userSessionInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionInteractor(userSessionInteractor));
  }
}
