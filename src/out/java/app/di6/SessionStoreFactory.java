/*
 * Builds a ConnectionFlowFactory from a ServerFilter through
 * SdkDomainModule.provideLocationRequestDispatcher; ServerFilter is the type
 * SdkDomainModule.provideServerLocationRequestMapper returns.
 */
package app.di6;

import app.domain.filter.ServerFilter;
import app.state3.ConnectionFlowFactory;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class SessionStoreFactory implements Factory<ConnectionFlowFactory> {
  /**
   * Proxies {@link SdkDomainModule#provideLocationRequestDispatcher(ServerFilter)}.
   */
  public static ConnectionFlowFactory proxySessionStore(SdkDomainModule instance,
      ServerFilter locationRequestDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRequestDispatcher(locationRequestDispatcher));
  }
}
