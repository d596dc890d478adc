/*
 * Keeps a private SharedPreferences file and offers only a way to wipe it.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;

public class GeoLocationStore {
    private final SharedPreferences prefs;

    public GeoLocationStore(final Context context) {
        prefs = context.getSharedPreferences("GeoLocation-Area", Context.MODE_PRIVATE);
    }

    /**
     * Removes every entry; apply writes to disk in the background, so the call returns before the
     * file is updated.
     */
    public void clear2() {
        prefs.edit().clear().apply();
    }

}
