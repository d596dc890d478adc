/*
 * Reads the diagnostics path from DiagnosticsPathGateway and passes it to r with
 * PathExistenceCheck, which yields PathFound when the path exists and PathUnset when it does not.
 * It then passes PathErrorMapper to A, which wraps a Throwable in PathFailure. Each execute call
 * asks the gateway again and builds a new chain.
 */
package app.support2;

import gateway.DiagnosticsPathGateway;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsPathLoader implements DiagnosticsTask {

    private final DiagnosticsPathGateway diagnosticsPathGateway;

    public DiagnosticsPathLoader(DiagnosticsPathGateway diagnosticsPathGateway) {
        Intrinsics.f(diagnosticsPathGateway, "diagnosticsPathGateway");
        this.diagnosticsPathGateway = diagnosticsPathGateway;
    }

    /**
     * Applies the shared check and casts its result to ll.v_2.
     */
    private static final ll.v_2 applyPathCheck(Function1 tmp0, Object p0){
        Intrinsics.f(tmp0, "$tmp0");
        return (ll.v_2) tmp0.invoke(p0);
    }

    /**
     * Applies the shared error mapping and casts its result to ll.v_2.
     */
    private static final ll.v_2 applyErrorMapping(Function1 tmp0, Object p0){
        Intrinsics.f(tmp0, "$tmp0");
        return (ll.v_2) tmp0.invoke(p0);
    }

    @Override
    public ll.r_2 execute() {
        ll.r_2 single = this.diagnosticsPathGateway.getDiagnosticsPath();
        Function1 pathCheck = PathExistenceCheck.INSTANCE;
        // The check returns an ll.v_2, not a bare state, and is handed to r, whereas
        // ChatConfigLoader hands its mapper to x.
        ll.r_2 mapped = single.r(value -> applyPathCheck(pathCheck, value));
        Function1 errorMapping = PathErrorMapper.INSTANCE;
        ll.r_2 result = mapped.A(value -> applyErrorMapping(errorMapping, value));
        Intrinsics.e(result, "onErrorResumeNext(...)");
        return result;
    }
}
