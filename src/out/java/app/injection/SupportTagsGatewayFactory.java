/*
 * Builds a SupportTagsGateway from a SessionHandle: each get() reads the handle from its pm.a_2
 * source, and the static provideSupportTagsGateway has GatewayModule wrap it in a new
 * SupportTagsGatewayImpl.
 */
package app.injection;

import app.contract.SessionHandle;
import gateway.SupportTagsGateway;

public final class SupportTagsGatewayFactory implements gl.c_2<SupportTagsGateway> {
  private final GatewayModule module;

  /**
   * SupportTagsProviderFactory produces this handle type, from the locator's
   * getSecurityProvider().
   */
  private final pm.a_2<SessionHandle> supportTagsProvider;

  public SupportTagsGatewayFactory(GatewayModule module,
      pm.a_2<SessionHandle> supportTagsProvider) {
    this.module = module;
    this.supportTagsProvider = supportTagsProvider;
  }

  @Override
  public SupportTagsGateway get() {
    return provideSupportTagsGateway(module, supportTagsProvider.get());
  }

  public static SupportTagsGatewayFactory create(GatewayModule module,
      pm.a_2<SessionHandle> supportTagsProvider) {
    return new SupportTagsGatewayFactory(module, supportTagsProvider);
  }

  public static SupportTagsGateway provideSupportTagsGateway(GatewayModule module,
      SessionHandle supportTagsProvider) {
    return gl.f_2.e(module.provideSupportTagsGateway(supportTagsProvider));
  }
}
