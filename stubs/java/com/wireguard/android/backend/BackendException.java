/* Stand-in for com.wireguard.android.backend.BackendException of the WireGuard tunnel library: a tunnel that could not be brought up. */
package com.wireguard.android.backend;

public final class BackendException extends Exception {
    private final Reason reason;

    public BackendException(Reason reason) {
        super(reason.name());
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }

    public enum Reason {
        TUNNEL_MISSING_CONFIG,
        VPN_NOT_AUTHORIZED,
        UNABLE_TO_START_VPN
    }
}
