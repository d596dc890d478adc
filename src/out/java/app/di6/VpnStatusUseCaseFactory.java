/*
 * Supplies a ServerFlowFactory by forwarding six collaborators to
 * DomainModule.provideVpnDisconnectInteractor and returning its result through gl.f_2.e. In order
 * they are the VpnConnectionGateway, ProtocolSelector, ConfigSource, ServerConnector, Command2 and
 * ExternalVpnStateGateway.
 */
package app.di6;

import app.auth2.Command2;
import app.auth2.ServerConnector;
import app.data.source.ConfigSource;
import app.domain.connect.ProtocolSelector;
import app.domain.state.ExternalVpnStateGateway;
import app.state3.ServerFlowFactory;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;

public abstract class VpnStatusUseCaseFactory implements gl.c_2<ServerFlowFactory> {
  public static ServerFlowFactory provideVpnStatusUseCase(DomainModule instance,
      VpnConnectionGateway arg0, ProtocolSelector arg1, ConfigSource arg2, ServerConnector arg3,
      Command2 arg4, ExternalVpnStateGateway arg5) {
    return gl.f_2.e(instance.provideVpnDisconnectInteractor(arg0, arg1, arg2, arg3, arg4, arg5));
  }
}
