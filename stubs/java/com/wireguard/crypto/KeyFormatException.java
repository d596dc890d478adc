/* Stand-in for com.wireguard.crypto.KeyFormatException of the WireGuard tunnel library: a key that can't be read. */
package com.wireguard.crypto;

public final class KeyFormatException extends Exception {
    public KeyFormatException(String message) {
        super(message);
    }
}
