/*
 * Supplies a ConnectWithMultihopOpenVpnInteractor. It hands a MultihopSetupInteractor and nine
 * more collaborators to DomainModule.provideMultihopConnectInteractor and returns its result
 * through gl.f_2.e.
 */
package app.di6;

import app.auth2.Command2;
import app.auth2.TokenRequester;
import app.data.source.ConfigSource;
import app.data.source.OptionsSource;
import app.data.source.ProfileRepository;
import app.data.source.RemoteSource;
import app.domain.connect.MultihopSetupInteractor;
import app.domain.connect.ProtocolSelector;
import app.domain.state.ExternalVpnStateGateway;
import app.state3.ConnectWithMultihopOpenVpnInteractor;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;

public abstract class ConnectionRetryUseCaseFactory implements gl.c_2<ConnectWithMultihopOpenVpnInteractor> {
  public static ConnectWithMultihopOpenVpnInteractor provideConnectionRetryUseCase(
      DomainModule instance, MultihopSetupInteractor arg0, RemoteSource arg1,
      ProfileRepository arg2, ExternalVpnStateGateway arg3, VpnConnectionGateway arg4,
      ProtocolSelector arg5, ConfigSource arg6, TokenRequester arg7, Command2 arg8, OptionsSource arg9) {
    // Here the MultihopSetupInteractor comes first and the VpnConnectionGateway fifth, an order
    // unlike ConnectionMonitorUseCaseFactory. Each argument must line up with this module method's
    // own parameter order.
    return gl.f_2.e(instance.provideMultihopConnectInteractor(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9));
  }
}
