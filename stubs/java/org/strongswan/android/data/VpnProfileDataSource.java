/*
 * Stand-in for org.strongswan.android.data.VpnProfileDataSource of strongSwan for Android: the
 * profile store, kept in memory for the process instead of strongSwan's SQLite database.
 */
package org.strongswan.android.data;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VpnProfileDataSource {
    public static final String KEY_UUID = "_uuid";
    public static final String KEY_PASSWORD = "password";
    /**
     * Profiles live only in this static map, shared by every instance and lost with the process,
     * where strongSwan stores them in SQLite.
     */
    private static final Map<String, VpnProfile> PROFILES = new ConcurrentHashMap<>();
    private boolean open;

    public VpnProfileDataSource(Context context) {
    }

    public VpnProfileDataSource open() {
        open = true;
        return this;
    }

    public void close() {
        open = false;
    }

    public VpnProfile insertProfile(VpnProfile profile) {
        checkOpen();
        PROFILES.put(profile.getUUID().toString(), profile);
        return profile;
    }

    public VpnProfile getVpnProfile(String uuid) {
        checkOpen();
        return uuid == null ? null : PROFILES.get(uuid);
    }

    private void checkOpen() {
        if (!open) throw new IllegalStateException("VpnProfileDataSource is not open");
    }
}
