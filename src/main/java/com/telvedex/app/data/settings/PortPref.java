/*
 * Wraps one int port chosen by the user and names three port values as constants.
 */
package com.telvedex.app.data.settings;

import androidx.annotation.IntRange;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A value object holding the user's port selection.
 */

public class PortPref {

    /**
     * SOURCE retention means the 0 to 65535 range is checked only by static tools on annotated
     * code. The constructor still takes any int.
     */
    @IntRange(from = 0, to = 65535)
    @Retention(RetentionPolicy.SOURCE)
    public @interface Port {
    }

    public final static int PORT_1194 = 1194;
    public final static int PORT_1195 = 1195;
    public final static int PORT_443 = 443;

    private int portPref;

    public PortPref(int portPref) {
        this.portPref = portPref;
    }

    public int getPortPref() {
        return portPref;
    }

    @Override
    public String toString() {
        return "PortPref{" +
                portPref + "}";
    }
}
