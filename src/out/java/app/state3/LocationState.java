/*
 * Represents the outcome of loading a location: three stateless singletons and a Success wrapping
 * a non-null Location. The singletons compare by identity. Success compares, hashes and prints
 * through the wrapped Location, so two Success values are equal exactly when their Locations are.
 */
package app.state3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import vpn.config.Location;

public abstract class LocationState {

    /**
     * Singleton; a separate type from ConnectionState.Empty.
     */
    public static final class Empty extends LocationState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class Loading extends LocationState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    /**
     * One shared instance, compared by identity.
     */
    public static final class NoLocation extends LocationState {
        public static final NoLocation INSTANCE = new NoLocation();

        private NoLocation() {
            super(null);
        }
    }

    /**
     * A null location throws at the check before the field is set.
     */
    public static final class Success extends LocationState {
        private final Location location;

        public Success(Location location) {
            super(null);
            Intrinsics.checkNotNullParameter(location, "location");
            this.location = location;
        }

        public final Location getLocation() {
            return this.location;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.location, ((Success) other).location);
        }

        @Override
        public int hashCode() {
            return this.location.hashCode();
        }

        @Override
        public String toString() {
            Location location = this.location;
            StringBuilder builder = new StringBuilder("Success(location=");
            builder.append(location);
            builder.append(")");
            return builder.toString();
        }
    }

    private LocationState() {
    }

    /**
     * Nested variants pass null here; the marker is ignored and the private constructor runs.
     */
    public LocationState(DefaultConstructorMarker marker) {
        this();
    }
}
