/*
 * Models VPN locations as immutable value objects under one abstract base: a Country with a name
 * and code, a City bound to a Country with latitude and longitude, a Server bound to a City with
 * an address, capacity, protocol flags and an optional maintenance schedule, and a field-free
 * Anywhere. Each subclass constructor passes its required reference arguments to Intrinsics.f,
 * stores every argument in a final field, and calls the base through the marker overload with
 * null. Country, City and Server each build equals, hashCode and toString from their fields in
 * declaration order, so comparison and output nest along the Server to City to Country chain.
 */
package vpn.config;

import en.DefaultConstructorMarker;
import en.Intrinsics;

/**
 * A Server holds its City, which holds its Country, so equals and hashCode walk that whole chain.
 * Anywhere is a field-free singleton.
 */
public abstract class Location {

    public static final class Country extends Location {
        /**
         * Both fields are final and set only in the constructor, so a Country never changes after
         * creation.
         */
        private final String name;
        private final String code;

        /**
         * name comes first and code second. Both are Strings, so swapping them compiles.
         */
        public Country(String name, String code) {
            super(null);
            // Both Intrinsics.f calls run before either field is assigned.
            Intrinsics.f(name, "name");
            Intrinsics.f(code, "code");
            this.name = name;
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getName() {
            return this.name;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Country)) {
                return false;
            }
            Country that = (Country) other;
            // Names are compared first, and codes only when the names match; both comparisons go
            // through Intrinsics.a.
            if (!Intrinsics.a(this.name, that.name)) {
                return false;
            }
            return Intrinsics.a(this.code, that.code);
        }

        public int hashCode() {
            // Example: name "a" (hash 97) and code "b" (hash 98) give 97 * 31 + 98 = 3105, while
            // the swapped pair gives 98 * 31 + 97 = 3135, so argument order changes the hash.
            return (this.name.hashCode() * 31) + this.code.hashCode();
        }

        public String toString() {
            return "Country(name=" + this.name + ", code=" + this.code + ')';
        }
    }

    /**
     * Two cities are equal only when name, country and both exact coordinates all match.
     */
    public static final class City extends Location {
        private final String name;
        /**
         * Holds the whole Country, so a City's equality and hash depend on that country's name and
         * code as well as on the City's own fields.
         */
        private final Country country;
        /**
         * Coordinates are stored without a range check; any double, including NaN, is accepted.
         */
        private final double latitude;
        private final double longitude;

        public City(String name, Country country, double latitude, double longitude) {
            super(null);
            Intrinsics.f(name, "name");
            Intrinsics.f(country, "country");
            this.name = name;
            this.country = country;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public final Country getCountry() {
            return this.country;
        }

        public final double getLatitude() {
            return this.latitude;
        }

        public final double getLongitude() {
            return this.longitude;
        }

        public final String getName() {
            return this.name;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof City)) {
                return false;
            }
            City that = (City) other;
            if (!Intrinsics.a(this.name, that.name)) {
                return false;
            }
            // The country is compared only after the names match, and the coordinates only after
            // the country matches.
            if (!Intrinsics.a(this.country, that.country)) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, in step
            // with Double.hashCode.
            if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            }
            return Double.compare(this.longitude, that.longitude) == 0;
        }

        public int hashCode() {
            // Each step multiplies by 31 in int arithmetic, so overflow wraps silently; the second
            // term is Country's hashCode, which itself folds the country's name and code.
            return (((((this.name.hashCode() * 31) + this.country.hashCode()) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
        }

        public String toString() {
            // The country part of this text is the nested Country toString, so it reads
            // country=Country(name=..., code=...).
            return "City(name=" + this.name + ", country=" + this.country + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
        }
    }

    /**
     * Every field takes part in equality, so a server whose capacity or protocol flags change no
     * longer equals its earlier value.
     */
    public static final class Server extends Location {
        private final String name;
        /**
         * Holds the whole City, so hashing or comparing a Server also hashes or compares its City
         * and, through it, its Country.
         */
        private final City city;
        /**
         * Stored as the given String with no parsing or format check.
         */
        private final String ip;
        /**
         * Stored without a range check; any int is accepted.
         */
        private final int capacity;
        private final boolean supportsWireGuard;
        private final boolean supportsOpenVpn;
        private final boolean supportsIKEv2;
        /**
         * The one reference field here not passed to Intrinsics.f. hashCode counts a null schedule
         * as 0.
         */
        private final MaintenanceSchedule maintenanceSchedule;

        public Server(String name, City city, String ip, int capacity, boolean supportsWireGuard, boolean supportsOpenVpn, boolean supportsIKEv2, MaintenanceSchedule maintenanceSchedule) {
            super(null);
            Intrinsics.f(name, "name");
            Intrinsics.f(city, "city");
            // Only these three reference arguments go to Intrinsics.f; maintenanceSchedule is
            // stored as given, and the int and boolean arguments are primitives.
            Intrinsics.f(ip, "ip");
            this.name = name;
            this.city = city;
            this.ip = ip;
            this.capacity = capacity;
            this.supportsWireGuard = supportsWireGuard;
            this.supportsOpenVpn = supportsOpenVpn;
            this.supportsIKEv2 = supportsIKEv2;
            this.maintenanceSchedule = maintenanceSchedule;
        }

        public final int getCapacity() {
            return this.capacity;
        }

        public final City getCity() {
            return this.city;
        }

        public final String getIp() {
            return this.ip;
        }

        public final MaintenanceSchedule getMaintenanceSchedule() {
            return this.maintenanceSchedule;
        }

        public final String getName() {
            return this.name;
        }

        public final boolean isSupportsIKEv2() {
            return this.supportsIKEv2;
        }

        public final boolean isSupportsOpenVpn() {
            return this.supportsOpenVpn;
        }

        public final boolean isSupportsWireGuard() {
            return this.supportsWireGuard;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Server)) {
                return false;
            }
            Server that = (Server) other;
            // Checks run in field order and return false at the first mismatch; name, city and ip
            // go through Intrinsics.a.
            if (!Intrinsics.a(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.a(this.city, that.city)) {
                return false;
            }
            if (!Intrinsics.a(this.ip, that.ip)) {
                return false;
            }
            // Capacity and the three protocol flags are primitives, so they are compared directly
            // with !=.
            if (this.capacity != that.capacity) {
                return false;
            }
            if (this.supportsWireGuard != that.supportsWireGuard) {
                return false;
            }
            if (this.supportsOpenVpn != that.supportsOpenVpn) {
                return false;
            }
            if (this.supportsIKEv2 != that.supportsIKEv2) {
                return false;
            }
            // maintenanceSchedule may be null and is compared last, through Intrinsics.a.
            return Intrinsics.a(this.maintenanceSchedule, that.maintenanceSchedule);
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any protocol
            // flag changes the hash.
            int result = ((((((((((((this.name.hashCode() * 31) + this.city.hashCode()) * 31) + this.ip.hashCode()) * 31) + Integer.hashCode(this.capacity)) * 31) + Boolean.hashCode(this.supportsWireGuard)) * 31) + Boolean.hashCode(this.supportsOpenVpn)) * 31) + Boolean.hashCode(this.supportsIKEv2)) * 31;
            // A null schedule adds 0, so the hash is then the fold of the seven other fields times
            // 31.
            MaintenanceSchedule maintenanceSchedule = this.maintenanceSchedule;
            return result + (maintenanceSchedule == null ? 0 : maintenanceSchedule.hashCode());
        }

        public String toString() {
            // The city part nests City's toString, which in turn nests Country's, so the text
            // spells out the whole chain.
            return "Server(name=" + this.name + ", city=" + this.city + ", ip=" + this.ip + ", capacity=" + this.capacity + ", supportsWireGuard=" + this.supportsWireGuard + ", supportsOpenVpn=" + this.supportsOpenVpn + ", supportsIKEv2=" + this.supportsIKEv2 + ", maintenanceSchedule=" + this.maintenanceSchedule + ')';
        }
    }

    /**
     * A singleton with no fields; it has no equals override, so it compares by identity.
     */
    public static final class Anywhere extends Location {
        /**
         * Created once when the class initializes and shared by every caller.
         */
        public static final Anywhere instance = new Anywhere();

        private Anywhere() {
            super(null);
        }
    }

    /**
     * The marker is ignored; subclasses pass null.
     */
    public Location(DefaultConstructorMarker marker) {
        // Delegates to the private no-argument constructor, which does nothing.
        this();
    }

    private Location() {
    }
}
