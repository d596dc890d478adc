/*
 * Combines a CleanupAction and a VpnApi into a ResetHandler through SdkModule.provideResetHandler,
 * returning the result after Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import app.reset.ResetHandler;
import app.state3.CleanupAction;
import app.vpn.state.VpnApi;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ServerUseCaseFactory implements Factory<ResetHandler> {
  /**
   * Proxies {@link SdkModule#provideResetHandler(CleanupAction, VpnApi)}.
   */
  public static ResetHandler proxyServerUseCase(SdkModule instance,
      CleanupAction cancelLocationRequest, VpnApi vpnConnection) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetHandler(cancelLocationRequest, vpnConnection));
  }
}
