/*
 * Builds a HeaderGateway from a NotificationHandle: each get() reads the handle from its pm.a_2
 * source, and the static provideHeaderGateway has the GatewayModule wrap it in a new
 * HeaderGatewayImpl, returned through gl.f_2.e.
 */
package app.injection;

import app.contract.NotificationHandle;
import gateway.HeaderGateway;

public final class HeaderGatewayFactory implements gl.c_2<HeaderGateway> {
  private final GatewayModule module;

  /**
   * ProviderModule supplies this handle type from the locator's getLoggingProvider().
   */
  private final pm.a_2<NotificationHandle> headerProvider;

  public HeaderGatewayFactory(GatewayModule module,
      pm.a_2<NotificationHandle> headerProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
  }

  @Override
  public HeaderGateway get() {
    return provideHeaderGateway(module, headerProvider.get());
  }

  public static HeaderGatewayFactory create(GatewayModule module,
      pm.a_2<NotificationHandle> headerProvider) {
    return new HeaderGatewayFactory(module, headerProvider);
  }

  public static HeaderGateway provideHeaderGateway(GatewayModule module,
      NotificationHandle headerProvider) {
    return gl.f_2.e(module.provideHeaderGateway(headerProvider));
  }
}
