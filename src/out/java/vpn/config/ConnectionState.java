/*
 * Represents the VPN connection as the shared Disconnected value, an abstract TransitionState
 * branch for further subclasses, or a CurrentConnection. A CurrentConnection holds the server, a
 * start time and the protocol in use, and is immutable. Its equals and hashCode cover all three
 * fields, so two snapshots are equal only when their start times match exactly as well.
 */
package vpn.config;

import en.DefaultConstructorMarker;
import en.Intrinsics;

public abstract class ConnectionState {

    public static final class Disconnected extends ConnectionState {
        public static final Disconnected instance = new Disconnected();

        private Disconnected() {
            super(null);
        }
    }

    public abstract static class TransitionState extends ConnectionState {
        /**
         * The constructor is protected, so only subclasses can build this branch, and it passes
         * null to reach the marker constructor like the other branches.
         */
        protected TransitionState() {
            super(null);
        }
    }

    public ConnectionState(DefaultConstructorMarker marker) {
        this();
    }

    private ConnectionState() {
    }

    public static final class CurrentConnection extends ConnectionState {
        private final Location.Server server;
        private final long connectionStartTime;
        private final VpnProtocol vpnProtocol;

        /**
         * server and vpnProtocol each go through Intrinsics.f with their labels, while
         * connectionStartTime is stored as given, with no check of its range or unit.
         */
        public CurrentConnection(Location.Server server, long connectionStartTime, VpnProtocol vpnProtocol) {
            super(null);
            Intrinsics.f(server, "server");
            Intrinsics.f(vpnProtocol, "vpnProtocol");
            this.server = server;
            this.connectionStartTime = connectionStartTime;
            this.vpnProtocol = vpnProtocol;
        }

        public final long getConnectionStartTime() {
            return this.connectionStartTime;
        }

        public final Location.Server getServer() {
            return this.server;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrentConnection)) {
                return false;
            }
            CurrentConnection that = (CurrentConnection) other;
            if (!Intrinsics.a(this.server, that.server)) {
                return false;
            }
            if (this.connectionStartTime != that.connectionStartTime) {
                return false;
            }
            return Intrinsics.a(this.vpnProtocol, that.vpnProtocol);
        }

        public int hashCode() {
            int result = this.server.hashCode();
            // Folds server, start time and protocol with multiplier 31, and uses Long.hashCode so
            // that both halves of the 64-bit time take part.
            return (((result * 31) + Long.hashCode(this.connectionStartTime)) * 31) + this.vpnProtocol.hashCode();
        }

        public String toString() {
            return "CurrentConnection(server=" + this.server + ", connectionStartTime=" + this.connectionStartTime + ", vpnProtocol=" + this.vpnProtocol + ')';
        }
    }
}
