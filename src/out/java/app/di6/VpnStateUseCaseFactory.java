/*
 * Supplies a PrepareAction. DomainModule.provideConnectionStateInteractor builds it from the
 * VpnConnectionGateway, ConfigSource and ExternalVpnStateGateway, passed on in that order, and it
 * is returned through gl.f_2.e.
 */
package app.di6;

import app.data.source.ConfigSource;
import app.domain.state.ExternalVpnStateGateway;
import app.state3.PrepareAction;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;

public abstract class VpnStateUseCaseFactory implements gl.c_2<PrepareAction> {
  public static PrepareAction provideVpnStateUseCase(DomainModule instance,
      VpnConnectionGateway arg0, ConfigSource arg1, ExternalVpnStateGateway arg2) {
    return gl.f_2.e(instance.provideConnectionStateInteractor(arg0, arg1, arg2));
  }
}
