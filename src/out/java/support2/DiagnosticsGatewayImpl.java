/*
 * Turns the diagnostics path supplied by the ConnectionHandle into a check of that file through
 * DiagnosticsFileCheck, which empties an existing file or reports DiagnosticsFileUnavailable.
 */
package support2;

import com.vallazo.application.gateway.DiagnosticsGateway;

import app.contract.ConnectionHandle;

import dn.l_2;

import reactive.callback.a_2;
import reactive.callback.e_2;
import reactive.callback.r_2;

public final class DiagnosticsGatewayImpl implements DiagnosticsGateway {

    private final ConnectionHandle provider;

    public DiagnosticsGatewayImpl(ConnectionHandle diagnosticsPathProvider) {
        provider = diagnosticsPathProvider;
    }

    private static final e_2 applyMapper(l_2 mapper, Object p0) {
        return (e_2) mapper.invoke(p0);
    }

    @Override
    public a_2 getDiagnosticsFile() {
        r_2 path = provider.getDiagnosticsPath();
        // The path is handed through s to DiagnosticsFileCheck, and the cast in applyMapper
        // matches the e_2 it returns.
        a_2 result = path.s(
              o -> applyMapper(DiagnosticsFileCheck.INSTANCE, o)
        );
        return result;
    }
}
