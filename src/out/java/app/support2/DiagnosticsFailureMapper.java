/*
 * Function object that turns an error into a DiagnosticsResult passed to r_2.w. The gateway's
 * DiagnosticsFileUnavailable becomes the Unavailable singleton, and any other throwable becomes an
 * UnableToCompleteFailure that keeps it.
 */
package app.support2;

import com.vallazo.application.gateway.DiagnosticsGateway;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

final class DiagnosticsFailureMapper extends p_2 implements l_2 {

    public static final DiagnosticsFailureMapper INSTANCE =
            new DiagnosticsFailureMapper();

    DiagnosticsFailureMapper() {
        super(1);
    }

    public final v_2 toFailureResult(Throwable throwable) {
        n_2.f(throwable, "throwable");
        r_2 result;
        // The test is by type, so subclasses of DiagnosticsFileUnavailable also map to
        // Unavailable.
        if (throwable instanceof DiagnosticsGateway.DiagnosticsFileUnavailable) {
            result = r_2.w(DiagnosticsResult.Unavailable.INSTANCE);
        } else {
            DiagnosticsResult.UnableToCompleteFailure fail =
                    new DiagnosticsResult.UnableToCompleteFailure(throwable);
            result = r_2.w(fail);
        }
        return result;
    }

    @Override
    public Object invoke(Object obj) {
        // Generic entry point; the argument must be a Throwable or the cast throws
        // ClassCastException.
        return toFailureResult((Throwable)obj);
    }
}
