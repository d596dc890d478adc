/*
 * Turns an ApiService into a ResetFlowSource via SdkGatewayModule.provideAccountRemoteSource,
 * which creates a fresh VpnResetFlowSource around that service each time it is called.
 */
package app.di6;

import app.gateway.ResetFlowSource;
import dagger.internal.Factory;
import di.internal.Preconditions;
import vpnapi.ApiService;

public abstract class ApiStoreFactory implements Factory<ResetFlowSource> {
  /**
   * Proxies {@link SdkGatewayModule#provideAccountRemoteSource(ApiService)}.
   */
  public static ResetFlowSource proxyAccountStore(SdkGatewayModule instance,
      ApiService api) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRemoteSource(api));
  }
}
