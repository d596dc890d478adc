/*
 * Supplies a ConnectUseCase. It forwards ten collaborators, from the VpnConnectionGateway to the
 * OptionsSource, to DomainModule.provideVpnReconnectInteractor and returns its result through
 * gl.f_2.e.
 */
package app.di6;

import app.auth2.Command;
import app.auth2.Command2;
import app.auth2.ServerConnector;
import app.auth2.TokenRequester;
import app.data.source.ConfigSource;
import app.data.source.OptionsSource;
import app.data.source.RemoteSource;
import app.domain.connect.ProtocolSelector;
import app.domain.state.ExternalVpnStateGateway;
import app.state3.ConnectUseCase;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;

public abstract class ConnectionMonitorUseCaseFactory implements gl.c_2<ConnectUseCase> {
  public static ConnectUseCase provideConnectionMonitorUseCase(DomainModule instance,
      VpnConnectionGateway arg0, Command arg1, ExternalVpnStateGateway arg2, ConfigSource arg3,
      ProtocolSelector arg4, RemoteSource arg5, ServerConnector arg6, TokenRequester arg7,
      Command2 arg8, OptionsSource arg9) {
    // Arguments are passed on in the order received, so any change to the module method's
    // parameter list has to be made here as well.
    return gl.f_2.e(instance.provideVpnReconnectInteractor(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9));
  }
}
