/*
 * Supplies the ProtocolSelector from DomainModule.provideVpnSetupInteractor and returns it through
 * gl.f_2.e. The method is given the OptionsSource, LogSource, StorageAdapter, RequestHandler,
 * ExternalVpnStateGateway and VpnConnectionGateway in that order.
 */
package app.di6;

import app.auth2.RequestHandler;
import app.data.source.LogSource;
import app.data.source.OptionsSource;
import app.domain.connect.ProtocolSelector;
import app.domain.state.ExternalVpnStateGateway;
import app.domain.state.StorageAdapter;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;

public abstract class ProtocolUseCaseFactory implements gl.c_2<ProtocolSelector> {
  public static ProtocolSelector provideProtocolUseCase(DomainModule instance,
      OptionsSource arg0, LogSource arg1, StorageAdapter arg2, RequestHandler arg3,
      ExternalVpnStateGateway arg4, VpnConnectionGateway arg5) {
    // Several other factories in this package take a ProtocolSelector, the type this one supplies.
    return gl.f_2.e(instance.provideVpnSetupInteractor(arg0, arg1, arg2, arg3, arg4, arg5));
  }
}
