/*
 * Supplies a DiagnosticsTask on demand. get() resolves the DiagnosticsPathGateway from its single
 * a_2 field and hands it, through the static method, to ApiComponent.provideDiagnosticsPath, which
 * builds a DiagnosticsPathLoader; the result then passes through f_2.e.
 */
package app.injection;

import app.support2.DiagnosticsTask;
import gateway.DiagnosticsPathGateway;
import di.internal.c_2;
import di.internal.f_2;
import pm.a_2;

public final class DiagnosticsPathProvider implements c_2 {

    private final ApiComponent module;
    private final a_2 pathGatewayProvider;

    public DiagnosticsPathProvider(ApiComponent module, a_2 pathGatewayProvider) {
        this.module = module;
        this.pathGatewayProvider = pathGatewayProvider;
    }

    public static DiagnosticsPathProvider create(ApiComponent module, a_2 pathGatewayProvider) {
        return new DiagnosticsPathProvider(module, pathGatewayProvider);
    }

    public static DiagnosticsTask provideDiagnosticsPath(ApiComponent module, DiagnosticsPathGateway pathGatewayProvider) {
        return f_2.e(module.provideDiagnosticsPath(pathGatewayProvider));
    }

    @Override
    public DiagnosticsTask get() {
        // The cast fails with ClassCastException if the a_2 field yields an object of another
        // type.
        return provideDiagnosticsPath(module, (DiagnosticsPathGateway) pathGatewayProvider.get());
    }
}
