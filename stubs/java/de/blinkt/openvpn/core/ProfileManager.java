/* Stand-in for de.blinkt.openvpn.core.ProfileManager of ics-openvpn: the profiles, kept in memory for the process, and which one is connected. */
package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProfileManager {
    private static ProfileManager instance;
    private static VpnProfile mLastConnectedVpn;
    private final Map<String, VpnProfile> profiles = new ConcurrentHashMap<>();

    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) instance = new ProfileManager();
        return instance;
    }

    public static VpnProfile get(Context context, String profileUUID) {
        return profileUUID == null ? null : getInstance(context).profiles.get(profileUUID);
    }

    public void addProfile(VpnProfile profile) {
        profiles.put(profile.getUUIDString(), profile);
    }

    public void removeProfile(Context context, VpnProfile profile) {
        profiles.remove(profile.getUUIDString());
    }

    /**
     * The library also writes this profile's UUID to the app's preferences, so it outlasts the
     * process. Here it is only this static field.
     */
    public static void setConnectedVpnProfile(Context context, VpnProfile profile) {
        mLastConnectedVpn = profile;
    }

    public static void setConntectedVpnProfileDisconnected(Context context) {
        mLastConnectedVpn = null;
    }

    public static VpnProfile getLastConnectedVpn() {
        return mLastConnectedVpn;
    }
}
