/*
 * Supplies a SupportRequestGateway with no inputs: get() calls the static
 * provideSupportRequestGateway, and GatewayModule builds a new SupportRequestGatewayImpl each
 * time, so every call returns a separate gateway.
 */
package app.injection;

import com.vallazo.application.gateway.SupportRequestGateway;

public final class SupportRequestGatewayFactory implements gl.c_2<SupportRequestGateway> {
  private final GatewayModule module;

  public SupportRequestGatewayFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
  public SupportRequestGateway get() {
    return provideSupportRequestGateway(module);
  }

  public static SupportRequestGatewayFactory create(GatewayModule module) {
    return new SupportRequestGatewayFactory(module);
  }

  public static SupportRequestGateway provideSupportRequestGateway(GatewayModule module) {
    return gl.f_2.e(module.provideSupportRequestGateway());
  }
}
