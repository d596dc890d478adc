/*
 * Maps the wire numbers 0 and 1 to TCP and UDP for protobuf-lite enum fields. forNumber is the
 * single lookup behind the value map, the verifier and valueOf. Ikev2InfoProto turns its null
 * result into UNRECOGNIZED when it reads a stored number.
 */
package com.velvivia.vpnsdk.data;

import com.google.protobuf.Internal;

public enum InternetProtocolProto implements Internal.EnumLite {
    TCP(0),
    UDP(1),
    UNRECOGNIZED(-1);

    private static final Internal.EnumLiteMap<InternetProtocolProto> internalValueMap = new Internal.EnumLiteMap<InternetProtocolProto>() {
        @Override
        public InternetProtocolProto findValueByNumber(int i) {
            return forNumber(i);
        }
    };
    public static final int TCP_VALUE = 0;
    public static final int UDP_VALUE = 1;
    private final int value;

    public static Internal.EnumLiteMap<InternetProtocolProto> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return InternetProtocolProtoVerifier.INSTANCE;
    }

    public static final class InternetProtocolProtoVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new InternetProtocolProtoVerifier();

        private InternetProtocolProtoVerifier() {
        }

        @Override
        public boolean isInRange(int i) {
            // Only 0 and 1 count as in range; 2 does not.
            return forNumber(i) != null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED only marks numbers this enum cannot read, so it has no number to write and
        // throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static InternetProtocolProto valueOf(int i) {
        return forNumber(i);
    }

    public static InternetProtocolProto forNumber(int i) {
        if (i == 0) {
            return TCP;
        }
        // Any number other than 0 or 1, e.g. 2 or -1, yields null.
        if (i != 1) {
            return null;
        }
        return UDP;
    }

    private InternetProtocolProto(int i) {
        this.value = i;
    }
}
