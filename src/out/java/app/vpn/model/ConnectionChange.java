/*
 * Represents a single edit to one connection option, with one nested subclass per option carrying
 * the new value read-only. Boolean options travel as an enabled flag, while port, transport
 * protocol and VPN protocol edits carry a Port, Protocol or VpnProtocol object that is
 * null-checked when built. PortChange and ScramblePortChange both hold a Port, so a handler must
 * branch on the class, not on the value type, to know which setting to update.
 */
package app.vpn.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectionChange {

    public static final class AutoConnectChange extends ConnectionChange {
        private final boolean enabled;

        public AutoConnectChange(boolean enabled) {
            // Passing null picks the public base constructor, which only forwards to the private
            // one; the marker argument is never read.
            super((DefaultConstructorMarker) null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    public static final class SplitTunnelingChange extends ConnectionChange {
        private final boolean enabled;

        public SplitTunnelingChange(boolean enabled) {
            super((DefaultConstructorMarker) null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    public static final class LanAccessChange extends ConnectionChange {
        private final boolean enabled;

        public LanAccessChange(boolean enabled) {
            super((DefaultConstructorMarker) null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    public static final class PortChange extends ConnectionChange {
        private final Port port;

        public PortChange(Port port) {
            super((DefaultConstructorMarker) null);
            // Object-carrying changes refuse null at construction, so getPort and its siblings
            // never return null; the failure names the parameter "value".
            Intrinsics.checkNotNullParameter(port, "value");
            this.port = port;
        }

        public final Port getPort() {
            return this.port;
        }
    }

    public static final class ProtocolChange extends ConnectionChange {
        private final Protocol protocol;

        public ProtocolChange(Protocol protocol) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(protocol, "value");
            this.protocol = protocol;
        }

        public final Protocol getProtocol() {
            return this.protocol;
        }
    }

    public static final class KillSwitchChange extends ConnectionChange {
        private final boolean enabled;

        public KillSwitchChange(boolean enabled) {
            super((DefaultConstructorMarker) null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    public static final class VpnProtocolChange extends ConnectionChange {
        private final VpnProtocol vpnProtocol;

        public VpnProtocolChange(VpnProtocol vpnProtocol) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(vpnProtocol, "value");
            this.vpnProtocol = vpnProtocol;
        }

        public final VpnProtocol getVpnProtocol() {
            return this.vpnProtocol;
        }
    }

    /**
     * Same payload as PortChange but a separate type, matching the separate scramblePort field in
     * ConnectionSettings.
     */
    public static final class ScramblePortChange extends ConnectionChange {
        private final Port port;

        public ScramblePortChange(Port port) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(port, "value");
            this.port = port;
        }

        public final Port getPort() {
            return this.port;
        }
    }

    /**
     * Private, so code outside this class cannot call it directly; subclasses reach it through the
     * marker constructor below.
     */
    private ConnectionChange() {
    }

    /**
     * Public and open to any subclass; it only forwards to the private constructor, and every
     * subclass here passes null.
     */
    public ConnectionChange(DefaultConstructorMarker marker) {
        this();
    }
}
