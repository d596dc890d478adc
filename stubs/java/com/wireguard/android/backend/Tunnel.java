/* Stand-in for com.wireguard.android.backend.Tunnel of the WireGuard tunnel library: a named tunnel told of its state changes. */
package com.wireguard.android.backend;

public interface Tunnel {
    String getName();

    void onStateChange(State newState);

    enum State {
        DOWN,
        TOGGLE,
        UP
    }
}
