/*
 * Stand-in for de.blinkt.openvpn.core.OpenVPNService of ics-openvpn, in the open form the app
 * extends (setup, interface, notification and stop hooks). It keeps the service's life: binder for
 * START_SERVICE, the profile and command line from the start intent, the device state receiver,
 * VPN consent (VpnService.prepare), the state strings VpnStatus reports. The OpenVPN binary is
 * not there: the configuration file named on the command line is read the way OpenVPN's option
 * parser would take it, and an option it can't take ends the run ("NOPROCESS") with the error in
 * the log. No tunnel is established.
 */
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.IBinder;

import de.blinkt.openvpn.VpnProfile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenVPNService extends VpnService implements VpnStatus.StateListener {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";
    /** Options the stand-in takes, with the fewest arguments each needs. */
    private static final Map<String, Integer> OPTIONS = new HashMap<>();
    static {
        for (String option : new String[]{"client", "nobind", "persist-key", "persist-tun", "persist-remote-ip", "comp-lzo",
                "management-client", "management-hold", "management-query-proxy", "management-query-passwords", "float"}) OPTIONS.put(option, 0);
        for (String option : new String[]{"dev", "proto", "resolv-retry", "remote-cert-tls", "verb", "auth", "cipher", "data-ciphers",
                "auth-user-pass", "tls-cipher", "remap-usr1", "tun-mtu", "mssfix", "route-ipv6", "pull-filter"}) OPTIONS.put(option, 1);
        for (String option : new String[]{"remote", "management", "dhcp-option", "scramble", "route"}) OPTIONS.put(option, 2);
    }
    protected VpnProfile mProfile;
    protected OpenVPNManagement mManagement;
    protected DeviceStateReceiver mDeviceStateReceiver;
    private final IBinder mBinder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            onStopRequested();
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return START_SERVICE.equals(intent.getAction()) ? mBinder : super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) return START_NOT_STICKY;
        String prefix = getPackageName();
        mProfile = ProfileManager.get(this, intent.getStringExtra(prefix + ".profileUUID"));
        VpnStatus.addStateListener(this);
        mManagement = new Management();
        registerDeviceStateReceiver(mManagement);
        String error = mProfile == null ? "No profile to run" : readConfiguration(intent.getStringArrayExtra(prefix + ".ARGV"));
        if (error != null) {
            VpnStatus.logError(error);
            VpnStatus.updateStateString("NOPROCESS", "No process running.", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            endVpnService();
        } else if (VpnService.prepare(this) != null) {
            VpnStatus.updateStateString("USER_VPN_PERMISSION_CANCELLED", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            endVpnService();
        } else {
            Builder builder = new Builder().setSession(mProfile.mName);
            try {
                for (String app : mProfile.mAllowedAppsVpn) {
                    if (mProfile.mAllowedAppsVpnAreDisallowed) builder.addDisallowedApplication(app);
                    else builder.addAllowedApplication(app);
                }
            } catch (Exception e) {
                VpnStatus.logException(e);
            }
            VpnStatus.updateStateString("CONNECTED", "SUCCESS", 0, ConnectionStatus.LEVEL_CONNECTED);
        }
        return START_NOT_STICKY;
    }

    /** Reads the file after --config; returns what OpenVPN would refuse, or null. */
    private String readConfiguration(String[] argv) {
        int config = argv == null ? -1 : Arrays.asList(argv).indexOf("--config");
        if (config < 0 || config + 1 >= argv.length) return "No --config on the command line";
        List<String> lines;
        try {
            lines = Files.readAllLines(new File(argv[config + 1]).toPath(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "Cannot read " + argv[config + 1] + ": " + e;
        }
        boolean remote = false, ca = false;
        String block = null;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (block != null) {
                if (line.equals("</" + block + ">")) block = null;
                continue;
            }
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) continue;
            if (line.matches("<[a-z-]+>")) {
                block = line.substring(1, line.length() - 1);
                ca |= block.equals("ca");
                continue;
            }
            String[] args = line.split("\\s+");
            Integer needed = OPTIONS.get(args[0]);
            // Only the options in OPTIONS pass here, though OpenVPN takes many more: key-direction
            // 1 or remote-random ends the run with this message.
            if (needed == null || args.length - 1 < needed) return "Options error: Unrecognized option or missing parameter(s) in config:" + (i + 1) + ": " + line;
            if (args[0].equals("remote")) {
                remote = true;
                // Here remote needs a host and a port, so remote vpn.example.com alone is refused,
                // though OpenVPN takes the port as optional; remote vpn.example.com 1194 passes.
                if (!args[2].matches("\\d{1,5}") || Integer.parseInt(args[2]) > 65535) return "Options error: bad port in config:" + (i + 1) + ": " + line;
            }
            if (args[0].equals("auth-user-pass") && !new File(args[1]).isFile()) return "Options error: cannot read " + args[1];
        }
        if (block != null) return "Options error: <" + block + "> is not closed";
        if (!remote || !ca) return "Options error: a client needs remote and <ca>";
        return null;
    }

    protected synchronized void registerDeviceStateReceiver(OpenVPNManagement management) {
        mDeviceStateReceiver = new DeviceStateReceiver(management);
        registerReceiver(mDeviceStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        VpnStatus.addByteCountListener(mDeviceStateReceiver);
    }

    /** OpenVPN's pushed interface settings; the stand-in gets none, as no server answers. */
    public void setLocalIP(String local, String netmask, int mtu, String mode) {
    }

    /** The stand-in's notification follows the state; the app's service replaces it. */
    protected void showNotification(String msg, String tickerText, String channel, long when, ConnectionStatus status) {
    }

    protected void onStopRequested() {
        mManagement.stopVPN(false);
    }

    public synchronized void endVpnService() {
        if (mDeviceStateReceiver != null) {
            VpnStatus.removeByteCountListener(mDeviceStateReceiver);
            unregisterReceiver(mDeviceStateReceiver);
            mDeviceStateReceiver = null;
        }
        ProfileManager.setConntectedVpnProfileDisconnected(this);
        stopForeground(true);
        stopSelf();
        VpnStatus.removeStateListener(this);
    }

    @Override
    public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level) {
        showNotification(logmessage, state, "openvpn_bg", System.currentTimeMillis(), level);
    }

    @Override
    public void setConnectedVPN(String uuid) {
    }

    private class Management implements OpenVPNManagement {
        @Override
        public void reconnect() {
            // The stub signals no process: listeners get RECONNECTING and then CONNECTED straight
            // after it.
            VpnStatus.updateStateString("RECONNECTING", "", 0, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
            VpnStatus.updateStateString("CONNECTED", "SUCCESS", 0, ConnectionStatus.LEVEL_CONNECTED);
        }

        @Override
        public boolean stopVPN(boolean replaceConnection) {
            // In the library the OpenVPN process exits and the service then ends itself. This stub
            // only posts the two exit states and never calls endVpnService, so the service and its
            // device state receiver stay registered.
            VpnStatus.updateStateString("EXITING", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            VpnStatus.updateStateString("NOPROCESS", "No process running.", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            return true;
        }
    }
}
