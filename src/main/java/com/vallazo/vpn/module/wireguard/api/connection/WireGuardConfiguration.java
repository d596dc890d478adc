/*
 * Holds the VPN profile and the two notifications a WireGuard connection needs, and acts as the
 * factory for WireGuardTunnel. createVpnConnection passes the stored notifications plus this
 * object itself, so the tunnel reads the profile through getVpnProfile each time it connects.
 * Equality, hashing and the text form cover all three fields.
 */
package com.vallazo.vpn.module.wireguard.api.connection;

import android.content.Context;

import app.vpn.wireguard.WireGuardTunnel;

import com.cyvano.vpn.module.common.api.configuration.ConfigurationModule;
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration;
import com.cyvano.vpn.module.common.api.network.NetworkStateProvider;
import com.cyvano.vpn.module.common.api.state.VpnStateManager;
import com.vallazo.vpn.module.wireguard.api.model.VpnProfile;

import java.util.Objects;

public final class WireGuardConfiguration implements ConfigurationModule {
    private final VpnProfile vpnProfile;
    private final INotificationConfiguration connectionNotification;
    private final INotificationConfiguration vpnRevokedNotification;

    /**
     * All three values must be non-null, which hashCode relies on since it calls hashCode on each
     * field without a null check.
     */
    public WireGuardConfiguration(VpnProfile vpnProfile, INotificationConfiguration connectionNotification, INotificationConfiguration vpnRevokedNotification) {
        Objects.requireNonNull(vpnProfile, "vpnProfile");
        Objects.requireNonNull(connectionNotification, "connectionNotification");
        Objects.requireNonNull(vpnRevokedNotification, "vpnRevokedNotification");
        this.vpnProfile = vpnProfile;
        this.connectionNotification = connectionNotification;
        this.vpnRevokedNotification = vpnRevokedNotification;
    }

    @Override
    public WireGuardTunnel createVpnConnection(Context context, VpnStateManager vpnStateManager, NetworkStateProvider networkStateProvider) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(vpnStateManager, "vpnStateManager");
        Objects.requireNonNull(networkStateProvider, "networkStateProvider");
        // Each call builds a new tunnel with its own backend; tunnels from the same configuration
        // share the profile and notification objects.
        return new WireGuardTunnel(context, vpnStateManager, this.connectionNotification, this.vpnRevokedNotification, this);
    }

    public final VpnProfile getVpnProfile() {
        return this.vpnProfile;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise the other object must be a
        // WireGuardConfiguration with all three fields equal.
        if (this != other) {
            if (!(other instanceof WireGuardConfiguration)) {
                return false;
            }
            WireGuardConfiguration wireGuardConfiguration = (WireGuardConfiguration) other;
            if (!Objects.equals(this.vpnProfile, wireGuardConfiguration.vpnProfile) || !Objects.equals(this.connectionNotification, wireGuardConfiguration.connectionNotification) || !Objects.equals(this.vpnRevokedNotification, wireGuardConfiguration.vpnRevokedNotification)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines field hashes with multiplier 31 in declaration order, e.g. hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026; equal configurations always hash alike.
        return (((this.vpnProfile.hashCode() * 31) + this.connectionNotification.hashCode()) * 31) + this.vpnRevokedNotification.hashCode();
    }

    @Override
    public String toString() {
        return "WireGuardConfiguration(vpnProfile=" + this.vpnProfile + ", connectionNotification=" + this.connectionNotification + ", vpnRevokedNotification=" + this.vpnRevokedNotification + ')';
    }
}
