/* Stand-in for de.blinkt.openvpn.core.LogItem of ics-openvpn: one line of the OpenVPN log. */
package de.blinkt.openvpn.core;

import android.content.Context;

public class LogItem {
    private final String mMessage;

    public LogItem(String message) {
        mMessage = message;
    }

    public String getString(Context context) {
        return mMessage;
    }
}
