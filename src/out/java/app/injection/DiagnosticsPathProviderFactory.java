/*
 * Supplies a ConnectionHandle on demand. Unlike most provider factories here, the module call
 * behind it does not return a locator object directly: on each get() it builds a new
 * RoutingConnectionHandle around the locator's routing provider.
 */
package app.injection;

import app.contract.ConnectionHandle;

public final class DiagnosticsPathProviderFactory implements gl.c_2<ConnectionHandle> {
  private final ProviderModule module;

  public DiagnosticsPathProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ConnectionHandle get() {
    return provideDiagnosticsPathProvider(module);
  }

  public static DiagnosticsPathProviderFactory create(ProviderModule module) {
    return new DiagnosticsPathProviderFactory(module);
  }

  public static ConnectionHandle provideDiagnosticsPathProvider(ProviderModule module) {
    return gl.f_2.e(module.provideDiagnosticsPathProvider());
  }
}
