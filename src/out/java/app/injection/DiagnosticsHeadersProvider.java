/*
 * Supplies a LogsUseCase on demand. get() resolves a DiagnosticsPathGateway and a HeaderGateway
 * from its two a_2 fields, path first, and routes them through the static method to
 * ApiComponent.provideDiagnosticsHeaders, then through f_2.e.
 */
package app.injection;

import app.support2.LogsUseCase;
import gateway.DiagnosticsPathGateway;
import gateway.HeaderGateway;
import di.internal.c_2;
import di.internal.f_2;
import pm.a_2;

public final class DiagnosticsHeadersProvider implements c_2 {

    private final ApiComponent module;
    private final a_2 pathGatewayProvider;
    private final a_2 headerGatewayProvider;

    public DiagnosticsHeadersProvider(ApiComponent module, a_2 pathGatewayProvider, a_2 headerGatewayProvider) {
        this.module = module;
        this.pathGatewayProvider = pathGatewayProvider;
        this.headerGatewayProvider = headerGatewayProvider;
    }

    public static DiagnosticsHeadersProvider create(ApiComponent module, a_2 pathGatewayProvider, a_2 headerGatewayProvider) {
        return new DiagnosticsHeadersProvider(module, pathGatewayProvider, headerGatewayProvider);
    }

    public static LogsUseCase provideDiagnosticsHeaders(ApiComponent module, DiagnosticsPathGateway pathGatewayProvider, HeaderGateway headerGatewayProvider) {
        return f_2.e(module.provideDiagnosticsHeaders(pathGatewayProvider, headerGatewayProvider));
    }

    @Override
    public LogsUseCase get() {
        // Both gateways are fetched anew from the a_2 fields on every call, and a new
        // GetLogsUseCaseImpl is then constructed from them.
        return provideDiagnosticsHeaders(module, (DiagnosticsPathGateway) pathGatewayProvider.get(), (HeaderGateway) headerGatewayProvider.get());
    }
}
