/* Stand-in for org.strongswan.android.data.VpnType of strongSwan for Android (vendored engine, not served): the IKEv2 authentication kinds. */
package org.strongswan.android.data;

public enum VpnType {
    IKEV2_EAP,
    IKEV2_CERT,
    IKEV2_CERT_EAP,
    IKEV2_EAP_TLS,
    IKEV2_BYOD_EAP;

    /** The kinds that log in with a user name and password. */
    public boolean hasEap() {
        return this == IKEV2_EAP || this == IKEV2_CERT_EAP || this == IKEV2_BYOD_EAP;
    }
}
