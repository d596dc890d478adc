/*
 * Maps the wire numbers 0, 1 and 2 to cipher choices for protobuf-lite enum fields. The value map,
 * the verifier and the deprecated valueOf all delegate to forNumber, so lookups and range checks
 * always agree. UNRECOGNIZED has no number that can be written back.
 */
package com.velvivia.vpnsdk.data;

import com.google.protobuf.Internal;

public enum EncryptionTypeProto implements Internal.EnumLite {
    AES256CBC(0),
    AES128CBC(1),
    None(2),
    UNRECOGNIZED(-1);

    private static final Internal.EnumLiteMap<EncryptionTypeProto> internalValueMap = new Internal.EnumLiteMap<EncryptionTypeProto>() {
        @Override
        public EncryptionTypeProto findValueByNumber(int i) {
            return forNumber(i);
        }
    };
    public static final int AES128CBC_VALUE = 1;
    public static final int AES256CBC_VALUE = 0;
    public static final int None_VALUE = 2;
    private final int value;

    public static Internal.EnumLiteMap<EncryptionTypeProto> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return EncryptionTypeProtoVerifier.INSTANCE;
    }

    public static final class EncryptionTypeProtoVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new EncryptionTypeProtoVerifier();

        private EncryptionTypeProtoVerifier() {
        }

        @Override
        public boolean isInRange(int i) {
            // In range only when forNumber finds a constant, so 0 to 2 pass and -1 fails.
            return forNumber(i) != null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stores -1, but that is not a real wire value, so asking for it throws
        // instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static EncryptionTypeProto valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Any other input, e.g. 3 or -1, returns null rather than UNRECOGNIZED, so callers must handle
     * null.
     */
    public static EncryptionTypeProto forNumber(int i) {
        if (i == 0) {
            return AES256CBC;
        }
        if (i == 1) {
            return AES128CBC;
        }
        if (i != 2) {
            return null;
        }
        return None;
    }

    private EncryptionTypeProto(int i) {
        this.value = i;
    }
}
