/*
 * Stand-in for com.wireguard.crypto.Key of the WireGuard tunnel library (com.wireguard.android:tunnel,
 * not served here): a 32-byte Curve25519 key read from and written to base64, with the members the
 * app calls. The curve arithmetic is the tree's own crypto.curve25519.Curve25519.
 */
package com.wireguard.crypto;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import crypto.curve25519.Curve25519;

public final class Key {
    public static final int KEY_LENGTH = 32;
    private final byte[] key;

    private Key(byte[] key) {
        this.key = Arrays.copyOf(key, KEY_LENGTH);
    }

    public static Key fromBase64(String str) throws KeyFormatException {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(str.trim());
        } catch (IllegalArgumentException e) {
            throw new KeyFormatException("Key is not base64: " + str);
        }
        if (bytes.length != KEY_LENGTH) throw new KeyFormatException("Key is not " + KEY_LENGTH + " bytes: " + str);
        return new Key(bytes);
    }

    /** A random private key, clamped as Curve25519 requires. */
    public static Key generatePrivateKey() {
        byte[] bytes = new byte[KEY_LENGTH];
        new SecureRandom().nextBytes(bytes);
        bytes[0] &= (byte) 248;
        bytes[31] &= 127;
        bytes[31] |= 64;
        return new Key(bytes);
    }

    public static Key generatePublicKey(Key privateKey) {
        byte[] out = new byte[KEY_LENGTH];
        Curve25519.scalarMult(out, 0, privateKey.key, null);
        return new Key(out);
    }

    public String toBase64() {
        return Base64.getEncoder().encodeToString(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && Arrays.equals(key, ((Key) other).key);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key);
    }
}
