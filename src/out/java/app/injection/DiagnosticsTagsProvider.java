/*
 * Supplies a LogExportUseCase on demand. get() resolves a DiagnosticsPathGateway and a
 * SupportTagsGateway from its two a_2 fields and passes them through the static method to
 * ApiComponent.provideDiagnosticsTags, which builds a SupportInfoLoader. The type returned is the
 * log-export use case, whatever the tags naming suggests.
 */
package app.injection;

import app.support2.LogExportUseCase;
import gateway.DiagnosticsPathGateway;
import gateway.SupportTagsGateway;
import di.internal.c_2;
import di.internal.f_2;
import pm.a_2;

public final class DiagnosticsTagsProvider implements c_2 {

    private final ApiComponent module;
    private final a_2 pathGatewayProvider;
    private final a_2 supportTagsGatewayProvider;

    public DiagnosticsTagsProvider(ApiComponent module, a_2 pathGatewayProvider, a_2 supportTagsGatewayProvider) {
        this.module = module;
        this.pathGatewayProvider = pathGatewayProvider;
        this.supportTagsGatewayProvider = supportTagsGatewayProvider;
    }

    public static DiagnosticsTagsProvider create(ApiComponent module, a_2 pathGatewayProvider, a_2 supportTagsGatewayProvider) {
        return new DiagnosticsTagsProvider(module, pathGatewayProvider, supportTagsGatewayProvider);
    }

    public static LogExportUseCase provideDiagnosticsTags(ApiComponent module, DiagnosticsPathGateway pathGatewayProvider, SupportTagsGateway supportTagsGatewayProvider) {
        return f_2.e(module.provideDiagnosticsTags(pathGatewayProvider, supportTagsGatewayProvider));
    }

    @Override
    public LogExportUseCase get() {
        // The path gateway is fetched before the tags gateway, matching the order
        // SupportInfoLoader's constructor receives them in.
        return provideDiagnosticsTags(module, (DiagnosticsPathGateway) pathGatewayProvider.get(), (SupportTagsGateway) supportTagsGatewayProvider.get());
    }
}
