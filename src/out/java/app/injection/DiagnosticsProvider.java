/*
 * Supplies a DiagnosticsUseCase on demand. get() resolves a DiagnosticsGateway from its a_2 field
 * and passes it through the static method to ApiComponent.provideDiagnostics, which wraps it in a
 * new DiagnosticsUseCaseImpl. The static method sends that object through f_2.e before returning
 * it.
 */
package app.injection;

import app.support2.DiagnosticsUseCase;
import com.vallazo.application.gateway.DiagnosticsGateway;
import di.internal.c_2;
import di.internal.f_2;
import pm.a_2;

public final class DiagnosticsProvider implements c_2 {

    private final ApiComponent module;
    private final a_2 gatewayProvider;

    public DiagnosticsProvider(ApiComponent module, a_2 gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public static DiagnosticsProvider create(ApiComponent module, a_2 gatewayProvider) {
        return new DiagnosticsProvider(module, gatewayProvider);
    }

    public static DiagnosticsUseCase provideDiagnostics(ApiComponent module, DiagnosticsGateway gatewayProvider) {
        return f_2.e(module.provideDiagnostics(gatewayProvider));
    }

    @Override
    public DiagnosticsUseCase get() {
        return provideDiagnostics(module, (DiagnosticsGateway) gatewayProvider.get());
    }
}
