/*
 * Builds a DiagnosticsPathGateway from a ConnectionHandle: get() reads the handle from its pm.a_2
 * source and passes it to the static provideDiagnosticsReportGateway, which has the GatewayModule
 * wrap it in a new DiagnosticsPathGatewayImpl.
 */
package app.injection;

import app.contract.ConnectionHandle;
import gateway.DiagnosticsPathGateway;

/**
 * Despite the report naming, the produced type is DiagnosticsPathGateway; it takes the same handle
 * type as DiagnosticsGatewayFactory but builds a different gateway implementation.
 */
public final class DiagnosticsReportGatewayFactory implements gl.c_2<DiagnosticsPathGateway> {
  private final GatewayModule module;

  private final pm.a_2<ConnectionHandle> diagnosticsPathProvider;

  public DiagnosticsReportGatewayFactory(GatewayModule module,
      pm.a_2<ConnectionHandle> diagnosticsPathProvider) {
    this.module = module;
    this.diagnosticsPathProvider = diagnosticsPathProvider;
  }

  @Override
  public DiagnosticsPathGateway get() {
    return provideDiagnosticsReportGateway(module, diagnosticsPathProvider.get());
  }

  public static DiagnosticsReportGatewayFactory create(GatewayModule module,
      pm.a_2<ConnectionHandle> diagnosticsPathProvider) {
    return new DiagnosticsReportGatewayFactory(module, diagnosticsPathProvider);
  }

  public static DiagnosticsPathGateway provideDiagnosticsReportGateway(GatewayModule module,
      ConnectionHandle diagnosticsPathProvider) {
    return gl.f_2.e(module.provideDiagnosticsReportGateway(diagnosticsPathProvider));
  }
}
