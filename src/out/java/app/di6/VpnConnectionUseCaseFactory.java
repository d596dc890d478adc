/*
 * Supplies a LocationFlowFactory. It forwards eight collaborators, among them the
 * VpnConnectionGateway, ProtocolSelector and ServerConnector, to
 * DomainModule.provideVpnConnectInteractor and returns its result through gl.f_2.e.
 */
package app.di6;

import app.auth2.Command2;
import app.auth2.ServerConnector;
import app.auth2.TokenRequester;
import app.data.source.ConfigSource;
import app.data.source.OptionsSource;
import app.domain.connect.ProtocolSelector;
import app.domain.state.ExternalVpnStateGateway;
import app.state3.LocationFlowFactory;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;

public abstract class VpnConnectionUseCaseFactory implements gl.c_2<LocationFlowFactory> {
  public static LocationFlowFactory provideVpnConnectionUseCase(DomainModule instance,
      VpnConnectionGateway arg0, ProtocolSelector arg1, ConfigSource arg2,
      ExternalVpnStateGateway arg3, ServerConnector arg4, TokenRequester arg5, Command2 arg6,
      OptionsSource arg7) {
    // The arguments keep the order received, which must track the module method's parameter order.
    return gl.f_2.e(instance.provideVpnConnectInteractor(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7));
  }
}
