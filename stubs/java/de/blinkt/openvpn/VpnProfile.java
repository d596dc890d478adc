/* Stand-in for de.blinkt.openvpn.VpnProfile of ics-openvpn: the profile the OpenVPN service runs, with the fields the app sets. */
package de.blinkt.openvpn;

import java.io.Serializable;
import java.util.HashSet;
import java.util.UUID;

public class VpnProfile implements Serializable {
    public String mName;
    public int mVersion = 0;
    public boolean mAllowLocalLAN;
    /** With true, mAllowedAppsVpn lists the apps kept out of the tunnel. */
    public boolean mAllowedAppsVpnAreDisallowed = true;
    public HashSet<String> mAllowedAppsVpn = new HashSet<>();
    /** Addresses and host names routed around the tunnel (Android 13 and later). */
    public HashSet<String> mExcludedAddresses = new HashSet<>();
    private final UUID mUuid = UUID.randomUUID();

    public VpnProfile(String name) {
        mName = name;
    }

    public UUID getUUID() {
        return mUuid;
    }

    public String getUUIDString() {
        return mUuid.toString();
    }
}
