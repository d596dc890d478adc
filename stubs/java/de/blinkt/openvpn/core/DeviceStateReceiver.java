/* Stand-in for de.blinkt.openvpn.core.DeviceStateReceiver of ics-openvpn: reconnects the running OpenVPN when the device changes network. */
package de.blinkt.openvpn.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class DeviceStateReceiver extends BroadcastReceiver implements VpnStatus.ByteCountListener {
    private final OpenVPNManagement mManagement;

    public DeviceStateReceiver(OpenVPNManagement management) {
        mManagement = management;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            mManagement.reconnect();
        }
    }

    /** Upstream pauses an idle tunnel while the screen is off; the stand-in has no such pause. */
    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {
    }
}
