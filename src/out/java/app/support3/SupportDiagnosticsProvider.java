package app.support3;

import app.contract.ConnectionHandle;
import app.media.DiagnosticsLogSource;
import en.Intrinsics;
import reactive.callback.r_2;

/**
 * Provider of diagnostic information.
 * This class is responsible for retrieving diagnostic logs using the DiagnosticsLogSource.
 */
public final class SupportDiagnosticsProvider implements ConnectionHandle {
    private final DiagnosticsLogSource logBackUtil;
    public SupportDiagnosticsProvider(DiagnosticsLogSource logBackUtil) {
        Intrinsics.f(logBackUtil, "logBackUtil");
        this.logBackUtil = logBackUtil;
    }

    /**
     * Retrieves the diagnostic logs.
     *
     * @return A source emitting the diagnostic logs.
     */
    @Override
    public r_2 getLogs() {
        // Returns the log source's own stream unchanged. Nothing is cached here, so each call
        // delegates again.
        return logBackUtil.getDiagnosticsLog();
    }
}
