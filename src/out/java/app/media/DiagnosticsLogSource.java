/*
 * Builds the path of a diagnostics log file under a given files directory and hands it back
 * wrapped by r_2.w.
 */
package app.media;

import en.n_2;

import reactive.callback.r_2;

public final class DiagnosticsLogSource {
    private final String localFilesDir;

    public DiagnosticsLogSource(String localFilesDir) {
        n_2.f(localFilesDir, "localFilesDir");
        this.localFilesDir = localFilesDir;
    }

    public final r_2 getDiagnosticsLog() {
        // The suffix starts with a slash, so a directory that already ends in one gives a doubled
        // slash.
        r_2 result = r_2.w(this.localFilesDir + "/log/local_diagnostics.txt");
        n_2.e(result, "just(...)");
        return result;
    }
}
