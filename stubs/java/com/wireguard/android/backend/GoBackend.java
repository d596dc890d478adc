/*
 * Stand-in for com.wireguard.android.backend.GoBackend of the WireGuard tunnel library, in the
 * open form the app extends (overridable startVpnService, the shared vpnService future). It runs
 * upstream's setState steps: VPN consent (VpnService.prepare), starting and waiting for its
 * VpnService, and applying the interface and peers to a VpnService.Builder, which rejects what
 * it can't take. The Go engine and its tun device are not there: no tunnel is established.
 */
package com.wireguard.android.backend;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wireguard.android.backend.Tunnel.State;
import com.wireguard.config.Config;
import com.wireguard.config.InetNetwork;
import com.wireguard.config.Peer;

import java.net.InetAddress;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GoBackend {
    private static final String TAG = "WireGuard/GoBackend";
    protected static CompletableFuture<VpnService> vpnService = new CompletableFuture<>();
    private final Context context;
    private Tunnel currentTunnel;
    private Config currentConfig;

    public GoBackend(Context context) {
        this.context = context;
    }

    public State getState(Tunnel tunnel) {
        return currentTunnel == tunnel ? State.UP : State.DOWN;
    }

    public State setState(Tunnel tunnel, State state, Config config) throws Exception {
        State originalState = getState(tunnel);
        if (state == State.TOGGLE) state = originalState == State.UP ? State.DOWN : State.UP;
        if (state == originalState && tunnel == currentTunnel && config == currentConfig) return originalState;
        if (state == State.UP) {
            if (currentTunnel != null) setStateInternal(currentTunnel, null, State.DOWN);
            // A failed UP here leaves the tunnel that was up before this call down, whereas the
            // library brings the previous tunnel and its config back up before rethrowing.
            setStateInternal(tunnel, config, State.UP);
        } else if (tunnel == currentTunnel) {
            setStateInternal(tunnel, null, State.DOWN);
        }
        return getState(tunnel);
    }

    protected void startVpnService() {
        Log.d(TAG, "Requesting to start VpnService");
        context.startService(new Intent(context, VpnService.class));
    }

    private void setStateInternal(Tunnel tunnel, Config config, State state) throws Exception {
        if (state == State.UP) {
            if (config == null) throw new BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG);
            if (android.net.VpnService.prepare(context) != null) throw new BackendException(BackendException.Reason.VPN_NOT_AUTHORIZED);
            if (!vpnService.isDone()) startVpnService();
            VpnService service;
            try {
                service = vpnService.get(2, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                BackendException be = new BackendException(BackendException.Reason.UNABLE_TO_START_VPN);
                be.initCause(e);
                throw be;
            }
            service.owner = this;
            android.net.VpnService.Builder builder = service.new Builder();
            builder.setSession(tunnel.getName());
            for (String application : config.getInterface().getExcludedApplications()) builder.addDisallowedApplication(application);
            for (InetNetwork address : config.getInterface().getAddresses()) builder.addAddress(address.getAddress(), address.getMask());
            for (InetAddress dns : config.getInterface().getDnsServers()) builder.addDnsServer(dns);
            for (Peer peer : config.getPeers()) {
                for (InetNetwork route : peer.getAllowedIps()) builder.addRoute(route.getAddress(), route.getMask());
            }
            // The MTU is fixed at 1280 in this stub, whereas the library applies the interface's
            // configured MTU and falls back to 1280 only when none is set.
            builder.setMtu(1280);
            currentTunnel = tunnel;
            currentConfig = config;
        } else {
            currentTunnel = null;
            currentConfig = null;
            if (vpnService.isDone()) vpnService.get().stopSelf();
        }
        tunnel.onStateChange(state);
    }

    public static class VpnService extends android.net.VpnService {
        private GoBackend owner;

        @Override
        public void onCreate() {
            vpnService.complete(this);
            super.onCreate();
        }

        @Override
        public void onDestroy() {
            if (owner != null && owner.currentTunnel != null) {
                Tunnel tunnel = owner.currentTunnel;
                owner.currentTunnel = null;
                owner.currentConfig = null;
                tunnel.onStateChange(State.DOWN);
            }
            vpnService = new CompletableFuture<>();
            super.onDestroy();
        }
    }
}
