/*
 * Builds per-process storage key names once, at class initialisation, by Base64-encoding the
 * current process name and placing it between a shared prefix and suffix.
 */
package app.session;

import android.util.Base64;

import wp.l_2;

public final class SessionKeys {

    public static final SessionKeys instance = new SessionKeys();

    // Flags 10 = Base64.URL_SAFE | Base64.NO_WRAP
    private static final String encodedProcessName = Base64.encodeToString(l_2.p(ProcessInspector.instance.getProcessName()), 10);
    /**
     * For a process whose encoded name is X, the keys are firebase_session_X_data and
     * firebase_session_X_settings, so each process gets its own pair.
     */
    private static final String sessionDataKey = "firebase_session_" + encodedProcessName + "_data";
    private static final String sessionSettingsKey = "firebase_session_" + encodedProcessName + "_settings";

    private SessionKeys() {
    }

    public final String getSessionDataKey() {
        return sessionDataKey;
    }

    public final String getSessionSettingsKey() {
        return sessionSettingsKey;
    }
}
