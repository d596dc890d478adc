/*
 * Keeps the full set of connection options in one mutable object that callers read through getters
 * and change in place through setters. The full constructor null-checks every object argument and
 * stores it as given; the masked constructor swaps in defaults first and then delegates, so the
 * same checks still run. The object-typed setters repeat the null check, which keeps port,
 * scramblePort, protocol and vpnProtocol non-null for the object's whole life.
 */
package app.vpn.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable settings holder. Every field has a setter except alreTiaApps, which stays the list
 * given at construction.
 */
public final class ConnectionSettings {
    private boolean autoConnect;
    private boolean killSwitch;
    private boolean lanAccess;
    private Port port;
    private Port scramblePort;
    private Protocol protocol;
    private final List<String> alreTiaApps;
    private boolean splitTunneling;
    private VpnProtocol vpnProtocol;

    /**
     * Argument order differs from field order: killSwitch comes before autoConnect and lanAccess
     * comes last, so positional boolean arguments are easy to swap without any error.
     */
    public ConnectionSettings(boolean killSwitch, boolean autoConnect, boolean splitTunneling, Port port, Port scramblePort, Protocol protocol, VpnProtocol vpnProtocol, List<String> alreTiaApps, boolean lanAccess) {
        Intrinsics.checkNotNullParameter(port, "port");
        Intrinsics.checkNotNullParameter(scramblePort, "scramblePort");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(vpnProtocol, "vpnProtocol");
        Intrinsics.checkNotNullParameter(alreTiaApps, "alreTiaApps");
        this.killSwitch = killSwitch;
        this.autoConnect = autoConnect;
        this.splitTunneling = splitTunneling;
        this.port = port;
        this.scramblePort = scramblePort;
        this.protocol = protocol;
        this.vpnProtocol = vpnProtocol;
        // Stored by reference without a copy, so later changes to the caller's list, if it is
        // mutable, show through getAlreTiaApps.
        this.alreTiaApps = alreTiaApps;
        this.lanAccess = lanAccess;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ConnectionSettings(boolean killSwitch, boolean autoConnect, boolean splitTunneling, Port port, Port scramblePort, Protocol protocol, VpnProtocol vpnProtocol, List alreTiaApps, boolean lanAccess, int mask, DefaultConstructorMarker marker) {
        // Defaults are chosen before the null checks run, so a masked argument may be null.
        // Example: mask 72 (8 + 64) keeps the given booleans, scramblePort, protocol and list but
        // uses PORT_443 and OPENVPN; mask 511 sets all nine bits, giving every boolean false,
        // ports 443 and 1195, UDP, OPENVPN and an empty list.
        this((mask & 1) != 0 ? false : killSwitch, (mask & 2) != 0 ? false : autoConnect, (mask & 4) != 0 ? false : splitTunneling, (mask & 8) != 0 ? Port.Companion.getPORT_443() : port, (mask & 16) != 0 ? Port.Companion.getPORT_1195() : scramblePort, (mask & 32) != 0 ? Protocol.UDP : protocol, (mask & 64) != 0 ? VpnProtocol.OPENVPN : vpnProtocol, (mask & 128) != 0 ? CollectionsKt.emptyList() : alreTiaApps, (mask & 256) != 0 ? false : lanAccess);
    }

    public final boolean getAutoConnect() {
        return this.autoConnect;
    }

    public final void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public final boolean getSplitTunneling() {
        return this.splitTunneling;
    }

    public final void setSplitTunneling(boolean splitTunneling) {
        this.splitTunneling = splitTunneling;
    }

    public final boolean getLanAccess() {
        return this.lanAccess;
    }

    public final void setLanAccess(boolean lanAccess) {
        this.lanAccess = lanAccess;
    }

    public final Port getPort() {
        return this.port;
    }

    public final void setPort(Port port) {
        // The null check keeps the non-null rule set by the constructor; the boolean setters need
        // none.
        Intrinsics.checkNotNullParameter(port, "<set-?>");
        this.port = port;
    }

    public final Protocol getProtocol() {
        return this.protocol;
    }

    public final void setProtocol(Protocol protocol) {
        Intrinsics.checkNotNullParameter(protocol, "<set-?>");
        this.protocol = protocol;
    }

    public final boolean getKillSwitch() {
        return this.killSwitch;
    }

    public final void setKillSwitch(boolean killSwitch) {
        this.killSwitch = killSwitch;
    }

    public final Port getScramblePort() {
        return this.scramblePort;
    }

    public final void setScramblePort(Port scramblePort) {
        Intrinsics.checkNotNullParameter(scramblePort, "<set-?>");
        this.scramblePort = scramblePort;
    }

    public final List<String> getAlreTiaApps() {
        return this.alreTiaApps;
    }

    public final VpnProtocol getVpnProtocol() {
        return this.vpnProtocol;
    }

    public final void setVpnProtocol(VpnProtocol vpnProtocol) {
        Intrinsics.checkNotNullParameter(vpnProtocol, "<set-?>");
        this.vpnProtocol = vpnProtocol;
    }
}
