/* Stand-in for de.blinkt.openvpn.core.VPNLaunchHelper of ics-openvpn: where the configuration file goes and the command line that runs OpenVPN on it. */
package de.blinkt.openvpn.core;

import android.content.Context;

public class VPNLaunchHelper {
    private static final String OVPNCONFIGFILE = "android.conf";

    public static String[] buildOpenvpnArgv(Context context) {
        return new String[]{context.getApplicationInfo().nativeLibraryDir + "/libovpnexec.so", "--config", getConfigFilePath(context)};
    }

    public static String getConfigFilePath(Context context) {
        return context.getCacheDir().getAbsolutePath() + "/" + OVPNCONFIGFILE;
    }
}
