/*
 * Turns a StatusSource, the type StorageModule.provideSessionCache returns, into a RetryAction via
 * SdkDomainModule.provideOpenVpnPortsInteractor, checked by
 * Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import app.data.source.StatusSource;
import app.state3.RetryAction;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class SessionRepositoryFactory implements Factory<RetryAction> {
  /**
   * Proxies {@link SdkDomainModule#provideOpenVpnPortsInteractor(StatusSource)}.
   */
  public static RetryAction proxySessionRepository(SdkDomainModule instance,
      StatusSource openVpnInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenVpnPortsInteractor(openVpnInteractor));
  }
}
