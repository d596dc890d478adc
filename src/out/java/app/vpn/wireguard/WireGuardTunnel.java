package app.vpn.wireguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.f1_2;

import app.theme.ThemeResources;

import com.velvivia.wireguard.android.backend.GoBackend;

import java.util.Collection;
import java.util.Objects;

import logging.Logger;

import notification.VpnNotification;

import profile.VpnProfile;

import rm.r_2;

import vpn.VpnModule;
import vpn.VpnStateManager;

/**
 * Codes sent to the state manager are 0 when down and 2 when up. Code 1 is sent from connect until
 * the backend reports a state.
 */
public final class WireGuardTunnel implements VpnModule, com.velvivia.wireguard.android.backend.a_2 {
    private final Context context;
    private final VpnStateManager vpnStateManager;
    private final VpnNotification connectionNotification;
    private final VpnNotification vpnRevokedNotification;
    private final WireGuardConfiguration wireGuardConfiguration;
    private final com.velvivia.wireguard.android.segregation.a_2 backend;
    private com.velvivia.wireguard.android.backend.a_2 self;
    private String tunnelName;
    private com.velvivia.wireguard.android.backend.a_2.a_3 state;
    private final BroadcastReceiver revokeReceiver;

    public WireGuardTunnel(Context context, VpnStateManager vpnStateManager, VpnNotification connectionNotification, VpnNotification vpnRevokedNotification, WireGuardConfiguration wireGuardConfiguration) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(vpnStateManager, "vpnStateManager");
        Objects.requireNonNull(connectionNotification, "connectionNotification");
        Objects.requireNonNull(vpnRevokedNotification, "vpnRevokedNotification");
        Objects.requireNonNull(wireGuardConfiguration, "wireGuardConfiguration");
        this.context = context;
        this.vpnStateManager = vpnStateManager;
        this.connectionNotification = connectionNotification;
        this.vpnRevokedNotification = vpnRevokedNotification;
        this.wireGuardConfiguration = wireGuardConfiguration;
        this.backend = new com.velvivia.wireguard.android.segregation.a_2(context);
        // This instance is what connect hands to the backend, so backend state changes come back
        // through b.
        this.self = this;
        this.tunnelName = "WireGuardTunnel";
        this.state = com.velvivia.wireguard.android.backend.a_2.a_3.DOWN;
        // Registered for the wrapper action, but it acts only when the revoked extra is present;
        // other messages are ignored.
        this.revokeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                Objects.requireNonNull(receiverContext, "context");
                Objects.requireNonNull(intent, "intent");
                if (intent.hasExtra("com.wireguard.android.backend.BROADCAST_MESSAGE_VPN_REVOKED")) {
                    WireGuardTunnel.handleRevoke(WireGuardTunnel.this);
                }
            }
        };
    }

    /**
     * The notification is posted first, so the user sees it even if disconnect throws.
     */
    private final void onVpnRevoked() {
        f1_2 notificationManager = f1_2.b(this.context);
        Objects.requireNonNull(notificationManager, "from(context)");
        notificationManager.d(this.vpnRevokedNotification.getId(), this.vpnRevokedNotification.getNotification());
        try {
            disconnect();
        } catch (IllegalStateException e) {
            Logger.INSTANCE.error(e, "Could not disconnect when VPN permissions were revoked, no tunnel is up to take down");
        }
    }

    @Override
    public void b(com.velvivia.wireguard.android.backend.a_2.a_3 newState) {
        Objects.requireNonNull(newState, "newState");
        // Only UP and DOWN are handled, and each sends the same code to both the state manager and
        // the backend. Any other state changes nothing.
        switch (newState) {
            case UP:
                this.vpnStateManager.updateState(2, ThemeResources.themeStyle0);
                this.backend.q(2);
                break;
            case DOWN:
                this.vpnStateManager.updateState(0, ThemeResources.themeStyle2);
                this.backend.q(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void connect() {
        Logger.INSTANCE.info("[VPN MODULE] - Wireguard connect");
        Logger.INSTANCE.info("[VPN MODULE] - Getting vpn profile");
        VpnProfile vpnProfile = this.wireGuardConfiguration.getVpnProfile();
        Logger.INSTANCE.info("[VPN MODULE] - Profile " + vpnProfile);
        Logger.INSTANCE.info("[VPN MODULE] - Getting configuration");
        com.velvivia.wireguard.config.a_2 config = new com.velvivia.wireguard.config.a_2.b_2().g(vpnProfile.getSettings())
                .e((com.velvivia.wireguard.config.c_2) r_2.g0(vpnProfile.getInterfaces())).d((Collection) vpnProfile.getPeers()).f();
        Logger.INSTANCE.info("[VPN MODULE] - Configuration " + config);
        Logger.INSTANCE.info("[VPN MODULE] - Registering broadcast");
        // Set up before the tunnel starts, so a revoke during start-up can reach the receiver.
        // disconnect passes the same receiver instance.
        u3.a_2 broadcastManager = u3.a_2.b(this.context);
        broadcastManager.c(this.revokeReceiver, new IntentFilter("com.wireguard.android.backend.BROADCAST_VPN_WRAPPER"));
        Logger.INSTANCE.info("[VPN MODULE] - Broadcast registered");
        Logger.INSTANCE.info("[VPN MODULE] - Setting notification config");
        Logger.INSTANCE.debug("Tunnel created, starting VPN");
        this.backend.p(this.connectionNotification);
        Logger.INSTANCE.info("[VPN MODULE] - Notification config set ");
        Logger.INSTANCE.info("[VPN MODULE] - Creating tunnel: tunnel name " + getName());
        // Code 1 stays until the backend reports UP or DOWN through b.
        this.vpnStateManager.updateState(1, ThemeResources.themeStyle1);
        this.backend.q(1);
        // Set before the call because the field is passed as the requested state.
        this.state = com.velvivia.wireguard.android.backend.a_2.a_3.UP;
        GoBackend goBackend = this.backend;
        com.velvivia.wireguard.android.backend.a_2 tunnel = this.self;
        Objects.requireNonNull(tunnel);
        goBackend.m(tunnel, this.state, config);
        this.backend.r(this.vpnStateManager);
    }

    @Override
    public void disconnect() {
        Logger.INSTANCE.info("[VPN MODULE] - Wireguard disconnect");
        u3.a_2.b(this.context).e(this.revokeReceiver);
        com.velvivia.wireguard.android.backend.a_2.a_3 downState = com.velvivia.wireguard.android.backend.a_2.a_3.DOWN;
        this.state = downState;
        // DOWN is passed with no configuration, unlike connect.
        this.backend.m(this, downState, null);
    }

    /**
     * Static entry point used by the anonymous receiver.
     */
    public static final void handleRevoke(WireGuardTunnel tunnel) {
        tunnel.onVpnRevoked();
    }

    @Override
    public int getState() {
        // Read from the backend on each call; the state field only records the last requested
        // state.
        return this.backend.o();
    }

    @Override
    public String getName() {
        return this.tunnelName;
    }
}
