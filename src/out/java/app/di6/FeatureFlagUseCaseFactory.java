/*
 * Supplies a FeatureFlagUseCase. DomainModule.provideExternalVpnStateMonitor builds it from the
 * ExternalVpnStateGateway, and it is returned through gl.f_2.e.
 */
package app.di6;

import app.domain.state.ExternalVpnStateGateway;
import app.domain.vpn.FeatureFlagUseCase;

public abstract class FeatureFlagUseCaseFactory implements gl.c_2<FeatureFlagUseCase> {
  public static FeatureFlagUseCase provideFeatureFlagUseCase(DomainModule instance,
      ExternalVpnStateGateway arg0) {
    return gl.f_2.e(instance.provideExternalVpnStateMonitor(arg0));
  }
}
