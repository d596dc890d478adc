/*
 * Supplies a ConnectWithMultihopWireGuardInteractor. It forwards eleven collaborators, starting
 * with the MultihopSetupInteractor and VpnConnectionGateway, to
 * DomainModule.provideDeviceBoundVpnConnectInteractor and returns its result through gl.f_2.e.
 */
package app.di6;

import app.auth2.Command;
import app.auth2.Command2;
import app.auth2.TokenRequester;
import app.data.source.ConfigSource;
import app.data.source.OptionsSource;
import app.data.source.ProfileRepository;
import app.data.source.RemoteSource;
import app.domain.connect.MultihopSetupInteractor;
import app.domain.connect.ProtocolSelector;
import app.domain.state.ExternalVpnStateGateway;
import app.state3.ConnectWithMultihopWireGuardInteractor;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;

public abstract class PauseUseCaseFactory implements gl.c_2<ConnectWithMultihopWireGuardInteractor> {
  public static ConnectWithMultihopWireGuardInteractor providePauseUseCase(DomainModule instance,
      MultihopSetupInteractor arg0, VpnConnectionGateway arg1, Command arg2,
      ExternalVpnStateGateway arg3, ConfigSource arg4, ProtocolSelector arg5, RemoteSource arg6,
      ProfileRepository arg7, TokenRequester arg8, Command2 arg9, OptionsSource arg10) {
    // Unlike ConnectionRetryUseCaseFactory, this list also takes a Command, making eleven
    // arguments. They are forwarded in the order received, so the module method's parameter order
    // must match.
    return gl.f_2.e(instance.provideDeviceBoundVpnConnectInteractor(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10));
  }
}
