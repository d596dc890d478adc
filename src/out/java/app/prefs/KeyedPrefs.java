/*
 * Base for preference stores that share one SharedPreferences and one key prefix. Subclasses
 * append their suffixes to getBaseKeyId, so instances with different prefixes can use the same
 * preferences file without their keys colliding.
 */
package app.prefs;

import android.content.SharedPreferences;

import en.n_2;

public abstract class KeyedPrefs {
    private final String baseKeyId;
    private final SharedPreferences preferences;

    public KeyedPrefs(String baseKeyId, SharedPreferences privateSharedPreferences) {
        n_2.f(baseKeyId, "baseKeyId");
        n_2.f(privateSharedPreferences, "privateSharedPreferences");
        this.baseKeyId = baseKeyId;
        this.preferences = privateSharedPreferences;
    }

    protected final String getBaseKeyId() {
        return this.baseKeyId;
    }

    protected final SharedPreferences getPreferences() {
        return this.preferences;
    }
}
