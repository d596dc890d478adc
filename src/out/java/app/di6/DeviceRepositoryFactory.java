/*
 * Derives a GetUserSessionInteractor from an OptionsSource by calling
 * SdkDomainModule.provideUserSessionTerminator; the returned value is handed back after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import app.auth.legacy.GetUserSessionInteractor;
import app.data.source.OptionsSource;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class DeviceRepositoryFactory implements Factory<GetUserSessionInteractor> {
  /**
   * Proxies {@link SdkDomainModule#provideUserSessionTerminator(OptionsSource)}.
   */
  public static GetUserSessionInteractor proxyDeviceRepository(SdkDomainModule instance,
      OptionsSource userSessionTerminator) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionTerminator(userSessionTerminator));
  }
}
