/*
 * Maps the two transport protocols to fixed integer codes, so a code from getCode can be stored
 * and turned back into the constant by Companion.fromCode.
 */
package app.vpn.model;

import kotlin.NotImplementedError;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Protocol {
    TCP(0),
    UDP(1);
    
    private static final EnumEntries<Protocol> byCode = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int code;

    private Protocol(int code) {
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
         * Example: fromCode(1) returns UDP; any code other than 0 or 1, such as 2 or -1, throws
         * NotImplementedError instead of returning a default.
         */
        public final Protocol fromCode(int code) {
            if (code == 0) {
                return Protocol.TCP;
            }
            if (code == 1) {
                return Protocol.UDP;
            }
            throw new NotImplementedError(null, 1, null);
        }

        private Companion() {
        }
    }
}
