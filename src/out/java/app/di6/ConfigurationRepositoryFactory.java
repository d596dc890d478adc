/*
 * Obtains a CleanupAction from SdkDomainModule.provideListenResetInteractor, feeding it a
 * ResetFlowSource (the type SdkGatewayModule.provideAccountRemoteSource returns), and returns it
 * after Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import app.gateway.ResetFlowSource;
import app.state3.CleanupAction;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ConfigurationRepositoryFactory implements Factory<CleanupAction> {
  /**
   * Proxies {@link SdkDomainModule#provideListenResetInteractor(ResetFlowSource)}.
   */
  public static CleanupAction proxyConfigurationRepository(SdkDomainModule instance,
      ResetFlowSource listenResetInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideListenResetInteractor(listenResetInteractor));
  }
}
