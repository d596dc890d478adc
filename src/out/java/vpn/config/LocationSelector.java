/*
 * Wraps a chosen Location in a ByLocation value whose equality and text defer to that location,
 * under an abstract base reached through the marker overload with null.
 */
package vpn.config;

import en.DefaultConstructorMarker;
import en.Intrinsics;

public abstract class LocationSelector {

    /**
     * Wraps any Location, including the Anywhere singleton. Its hash is exactly the wrapped
     * location's hash.
     */
    public static final class ByLocation extends LocationSelector {
        /**
         * Required: the constructor passes it to Intrinsics.f before storing it, and it never
         * changes afterwards.
         */
        private final Location location;

        public ByLocation(Location location) {
            super(null);
            Intrinsics.f(location, "location");
            this.location = location;
        }

        public final Location getLocation() {
            return this.location;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ByLocation)) {
                return false;
            }
            ByLocation that = (ByLocation) other;
            // Equality depends only on the wrapped locations, and a ByLocation is never equal to a
            // bare Location.
            return Intrinsics.a(this.location, that.location);
        }

        public int hashCode() {
            return this.location.hashCode();
        }

        public String toString() {
            // Nests the wrapped location's own toString, for example
            // ByLocation(location=Country(name=..., code=...)).
            return "ByLocation(location=" + this.location + ')';
        }
    }

    /**
     * The marker is ignored; subclasses pass null.
     */
    public LocationSelector(DefaultConstructorMarker marker) {
        this();
    }

    private LocationSelector() {
    }
}
