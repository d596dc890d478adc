/*
 * Drives a WireGuard VPN connection through a LocalWireGuardBackend and mirrors its lifecycle into
 * a VpnStateManager. connect builds a Config from the profile held by the WireGuardConfiguration,
 * registers a local revoke receiver, reports connecting and asks the backend to bring the tunnel
 * up. onStateChange then turns UP or DOWN into numeric codes on both the manager and the backend,
 * and getStatus reads those codes back. A revoke broadcast posts a notification and calls
 * disconnect, which unregisters the receiver and asks the backend to take the tunnel down.
 */
package app.vpn.wireguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvano.vpn.module.common.R;
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration;
import com.cyvano.vpn.module.common.api.connection.VpnModule;
import com.cyvano.vpn.module.common.api.logging.Logger;
import com.cyvano.vpn.module.common.api.state.VpnStateManager;
import com.vallazo.vpn.module.wireguard.api.connection.WireGuardConfiguration;
import com.vallazo.vpn.module.wireguard.api.model.VpnProfile;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.android.segregation.LocalWireGuardBackend;
import com.wireguard.config.Config;

import java.util.Objects;

public final class WireGuardTunnel implements VpnModule, Tunnel {
    private final Context context;
    private final VpnStateManager vpnStateManager;
    private final INotificationConfiguration connectionNotification;
    private final INotificationConfiguration vpnRevokedNotification;
    private final WireGuardConfiguration wireGuardConfiguration;
    private final LocalWireGuardBackend backend;
    /**
     * Holds this same object; connect hands it to the backend as the Tunnel argument of setState.
     */
    private Tunnel self;
    private String tunnelName;
    /**
     * Last state requested from the backend, written just before each setState call; onStateChange
     * does not update it.
     */
    private Tunnel.State state;
    /**
     * Registered with LocalBroadcastManager in connect and unregistered in disconnect.
     */
    private final BroadcastReceiver revokeReceiver;

    public WireGuardTunnel(Context context, VpnStateManager vpnStateManager, INotificationConfiguration connectionNotification, INotificationConfiguration vpnRevokedNotification, WireGuardConfiguration wireGuardConfiguration) {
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
        this.backend = new LocalWireGuardBackend(context);
        this.self = this;
        this.tunnelName = "WireGuardTunnel";
        this.state = Tunnel.State.DOWN;
        this.revokeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                Objects.requireNonNull(receiverContext, "context");
                Objects.requireNonNull(intent, "intent");
                // Only intents carrying this extra key trigger revocation handling; other
                // broadcasts on the same action are ignored.
                if (intent.hasExtra("com.wireguard.android.backend.BROADCAST_MESSAGE_VPN_REVOKED")) {
                    WireGuardTunnel.handleRevoke(WireGuardTunnel.this);
                }
            }
        };
    }

    /**
     * The revoked notification is posted before teardown, so it still appears when disconnect
     * throws IllegalStateException, which is logged and swallowed.
     */
    private final void onVpnRevoked() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.context);
        Objects.requireNonNull(notificationManager, "from(context)");
        notificationManager.notify(this.vpnRevokedNotification.getNotificationId(), this.vpnRevokedNotification.getNotification());
        try {
            disconnect();
        } catch (IllegalStateException e) {
            Logger.INSTANCE.error(e, "Could not disconnect when VPN permissions were revoked, no tunnel is up to take down");
        }
    }

    @Override
    public void onStateChange(Tunnel.State newState) {
        Objects.requireNonNull(newState, "newState");
        // Uses the same numeric codes as connect: UP becomes 2 with the connected text, DOWN
        // becomes 0 with the disconnected text, and any other state leaves manager and backend
        // unchanged.
        switch (newState) {
            case UP:
                this.vpnStateManager.updateState(2, R.string.vpn_status_connected);
                this.backend.setCurrentVpnState(2);
                break;
            case DOWN:
                this.vpnStateManager.updateState(0, R.string.vpn_status_disconnected);
                this.backend.setCurrentVpnState(0);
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
        // An exception from build leaves no receiver registered and no state changed, because
        // every later step comes after this one.
        Config config = new Config.Builder()
                .setInterface(vpnProfile.getInterface()).addPeers(vpnProfile.getPeers()).build();
        Logger.INSTANCE.info("[VPN MODULE] - Configuration " + config);
        Logger.INSTANCE.info("[VPN MODULE] - Registering broadcast");
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.context);
        // Registered before the backend is started, so a revoke broadcast sent while the tunnel
        // comes up reaches revokeReceiver.
        broadcastManager.registerReceiver(this.revokeReceiver, new IntentFilter("com.wireguard.android.backend.BROADCAST_VPN_WRAPPER"));
        Logger.INSTANCE.info("[VPN MODULE] - Broadcast registered");
        Logger.INSTANCE.info("[VPN MODULE] - Setting notification config");
        Logger.INSTANCE.debug("Tunnel created, starting VPN");
        // Handed to the backend before setState, so it is in place when the tunnel is started.
        this.backend.setConfigurationNotification(this.connectionNotification);
        Logger.INSTANCE.info("[VPN MODULE] - Notification config set ");
        Logger.INSTANCE.info("[VPN MODULE] - Creating tunnel: tunnel name " + getName());
        // Code 1 marks connecting and stays until onStateChange replaces it with 2 or 0.
        this.vpnStateManager.updateState(1, R.string.vpn_status_connecting);
        this.backend.setCurrentVpnState(1);
        this.state = Tunnel.State.UP;
        LocalWireGuardBackend goBackend = this.backend;
        Tunnel tunnel = this.self;
        Objects.requireNonNull(tunnel);
        goBackend.setState(tunnel, this.state, config);
    }

    @Override
    public void disconnect() {
        Logger.INSTANCE.info("[VPN MODULE] - Wireguard disconnect");
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.revokeReceiver);
        Tunnel.State downState = Tunnel.State.DOWN;
        this.state = downState;
        // The receiver was unregistered first, so revoke broadcasts arriving during teardown are
        // not handled.
        this.backend.setState(this, downState, null);
    }

    /**
     * Static entry point the anonymous receiver uses to reach the private onVpnRevoked.
     */
    public static final void handleRevoke(WireGuardTunnel tunnel) {
        tunnel.onVpnRevoked();
    }

    @Override
    public int getStatus() {
        // Returns the backend's stored code, which this class sets to 0, 1 or 2, rather than the
        // local state field.
        return this.backend.getCurrentVpnState();
    }

    @Override
    public String getName() {
        return this.tunnelName;
    }
}
