/*
 * Holds the protocol choice as an int, 0 for TCP and 1 for UDP, and renders it as a lowercase
 * name.
 */
package com.telvedex.app.data.settings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A value object holding the user's protocol selection.
 */

public class ProtocolPref {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Protocol {
    }

    public final static int TCP = 0;
    public final static int UDP = 1;

    private int protocolPref;

    public ProtocolPref(int protocolPref) {
        this.protocolPref = protocolPref;
    }

    public int getProtocolPref() {
        return protocolPref;
    }

    public String getValue() {
        // Only 0 yields "tcp". Any other value, such as 1 or an unexpected 2, falls through to
        // "udp".
        if (protocolPref == TCP) {
            return "tcp";
        }
        return "udp";
    }

    /**
     * Takes any int with no check.
     */
    public void setProtocolPref(int protocolPref) {
        this.protocolPref = protocolPref;
    }

    @Override
    public String toString() {
        return "ProtocolPref{" +
                getValue() + "}";
    }
}
