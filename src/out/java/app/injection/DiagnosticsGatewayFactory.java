/*
 * Builds a DiagnosticsGateway from a ConnectionHandle: each get() reads the handle from its pm.a_2
 * source and passes it with the GatewayModule to the static provideDiagnosticsGateway, which has
 * the module wrap it in a new DiagnosticsGatewayImpl.
 */
package app.injection;

import com.vallazo.application.gateway.DiagnosticsGateway;
import app.contract.ConnectionHandle;

public final class DiagnosticsGatewayFactory implements gl.c_2<DiagnosticsGateway> {
  private final GatewayModule module;

  /**
   * DiagnosticsReportGatewayFactory takes this same ConnectionHandle type; ProviderModule builds
   * such handles as a RoutingConnectionHandle.
   */
  private final pm.a_2<ConnectionHandle> diagnosticsPathProvider;

  public DiagnosticsGatewayFactory(GatewayModule module,
      pm.a_2<ConnectionHandle> diagnosticsPathProvider) {
    this.module = module;
    this.diagnosticsPathProvider = diagnosticsPathProvider;
  }

  @Override
  public DiagnosticsGateway get() {
    return provideDiagnosticsGateway(module, diagnosticsPathProvider.get());
  }

  public static DiagnosticsGatewayFactory create(GatewayModule module,
      pm.a_2<ConnectionHandle> diagnosticsPathProvider) {
    return new DiagnosticsGatewayFactory(module, diagnosticsPathProvider);
  }

  public static DiagnosticsGateway provideDiagnosticsGateway(GatewayModule module,
      ConnectionHandle diagnosticsPathProvider) {
    return gl.f_2.e(module.provideDiagnosticsGateway(diagnosticsPathProvider));
  }
}
