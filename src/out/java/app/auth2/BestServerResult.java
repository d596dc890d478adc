/*
 * Reports the state of picking a best server as one of three subclasses: a Loading singleton, a
 * Success holding the chosen Location.Server, or a failure wrapping a Throwable. The two
 * data-carrying subclasses compare and hash through their single field, and each subclass reaches
 * the private constructor by passing null to the public marker constructor.
 */
package app.auth2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import vpn.config.Location;

public abstract class BestServerResult {
    private BestServerResult() {
    }

    public static final class Loading extends BestServerResult {
        public static final Loading instance = new Loading();
        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Success extends BestServerResult {
        private final Location.Server server;

        /**
         * Stores the server as given; hashCode later dereferences it, so it must be non-null to be
         * hashed.
         */
        public Success(Location.Server server) {
            super((DefaultConstructorMarker) null);
            this.server = server;
        }

        public final Location.Server getServer() {
            return this.server;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            if (!Intrinsics.a(this.server, ((Success) other).server)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.server.hashCode();
        }

        @Override
        public String toString() {
            return "Success(server=" + this.server + ')';
        }
    }

    /**
     * Keeps its Throwable in a private field without a getter, so callers can match on the type,
     * compare it or print it.
     */
    public static final class BestServerFailure extends BestServerResult {
        private final Throwable throwable;

        public BestServerFailure(Throwable throwable) {
            super((DefaultConstructorMarker) null);
            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BestServerFailure)) {
                return false;
            }
            if (!Intrinsics.a(this.throwable, ((BestServerFailure) other).throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Dereferences the throwable, so a failure built with null cannot be hashed.
            return this.throwable.hashCode();
        }

        /**
         * The printed label is UnableToObtainBestServer rather than the class name, so log text
         * for this case shows that label.
         */
        @Override
        public String toString() {
            return "UnableToObtainBestServer(throwable=" + this.throwable + ')';
        }
    }

    /**
     * Forwards to the private constructor; subclasses pass null as the marker.
     */
    public /* synthetic */ BestServerResult(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
