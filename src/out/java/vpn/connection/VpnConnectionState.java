/*
 * Closed set of connection states: the private constructor limits subclasses to the nested ones.
 * Connecting and Idle are single shared instances, and UnableToConnectFailure carries the
 * Throwable behind the failure.
 */
package vpn.connection;

import en.DefaultConstructorMarker;

import en.Intrinsics;

public abstract class VpnConnectionState {
    private VpnConnectionState() {
    }

    public static final class Connecting extends VpnConnectionState {
        public static final Connecting INSTANCE = new Connecting();

        private Connecting() {
            super(null);
        }
    }

    public static final class Idle extends VpnConnectionState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class UnableToConnectFailure extends VpnConnectionState {
        private final Throwable throwable;

        public UnableToConnectFailure(Throwable th) {
            super((DefaultConstructorMarker) null);
            Intrinsics.f(th, "throwable");
            this.throwable = th;
        }

        /**
         * Equality and hashCode rest on the wrapped throwable alone, so two failures compare equal
         * exactly when their throwables do.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnableToConnectFailure)) {
                return false;
            }
            return Intrinsics.a(this.throwable, ((UnableToConnectFailure) obj).throwable);
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        public int hashCode() {
            return this.throwable.hashCode();
        }

        public String toString() {
            return "UnableToConnectFailure(throwable=" + this.throwable + ")";
        }
    }

    /**
     * The marker-taking constructor lets the nested subclasses call super(null) while the
     * no-argument constructor stays private.
     */
    public /* synthetic */ VpnConnectionState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
