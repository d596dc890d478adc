/*
 * Maps the three VPN protocols to fixed integer codes 0 to 2; getCode and Companion.fromCode
 * convert in both directions, and the codes are written out explicitly so reordering the constants
 * does not change them.
 */
package app.vpn.model;

import kotlin.NotImplementedError;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VpnProtocol {
    WIREGUARD(0),
    OPENVPN(1),
    IKEV2(2);
    
    private final int code;

    private static final EnumEntries<VpnProtocol> byCode = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    private VpnProtocol(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Example: fromCode(2) returns IKEV2; 3 or any other unlisted code throws
         * NotImplementedError, so a new constant needs a branch here too.
         */
        public final VpnProtocol fromCode(int code) {
            if (code == 0) {
                return VpnProtocol.WIREGUARD;
            }
            if (code == 1) {
                return VpnProtocol.OPENVPN;
            }
            if (code == 2) {
                return VpnProtocol.IKEV2;
            }
            throw new NotImplementedError(null, 1, null);
        }

        private Companion() {
        }
    }
}
