/*
 * Runs the diagnostics lookup. It asks the gateway for the diagnostics file and passes a Loading
 * result to that call's e method. It then attaches DiagnosticsFailureMapper through A, so thrown
 * errors come back as DiagnosticsResult values instead of failures.
 */
package app.support2;

import com.vallazo.application.gateway.DiagnosticsGateway;

import dn.l_2;

import en.n_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

public final class DiagnosticsUseCaseImpl implements DiagnosticsUseCase {

    private final DiagnosticsGateway diagnosticsGateway;

    public DiagnosticsUseCaseImpl(DiagnosticsGateway diagnosticsGateway) {
        n_2.f(diagnosticsGateway, "diagnosticsGateway");
        this.diagnosticsGateway = diagnosticsGateway;
    }

    /**
     * Adapter that lets a stored mapper act as a lambda body; the mapper's return must be a v_2 or
     * the cast throws.
     */
    private static final v_2 mapResult(
            l_2 function,
            Object obj
    ) {
        n_2.f(function, "$tmp0");
        return (v_2)function.invoke(obj);
    }

    @Override
    public r_2 execute() {
        r_2 diagnosticsResult =
                diagnosticsGateway.getDiagnosticsFile().e(r_2.w(DiagnosticsResult.Loading.INSTANCE));

        DiagnosticsFailureMapper mapper = DiagnosticsFailureMapper.INSTANCE;

        // Each value handed to the A callback goes to DiagnosticsFailureMapper, which casts it to
        // Throwable.
        r_2 mappedResult = diagnosticsResult.A(o ->  mapResult(mapper, o));

        n_2.e(mappedResult, "onErrorResumeNext(...)");
        return mappedResult;
    }
}
