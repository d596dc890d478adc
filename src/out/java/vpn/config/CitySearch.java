/*
 * Describes a city lookup as either a ByName search, holding a country code and a name, or the
 * single shared AllCities value, which carries no fields. Both subclasses reach the private base
 * constructor through the marker constructor by passing null.
 */
package vpn.config;

import en.DefaultConstructorMarker;
import en.Intrinsics;

public abstract class CitySearch {

    public static final class ByName extends CitySearch {
        private final String countryCode;
        private final String name;

        /**
         * Both strings go through Intrinsics.f with their labels and are stored unchanged. equals
         * and hashCode then work on the exact text given, with no case folding or trimming here.
         */
        public ByName(String countryCode, String name) {
            super(null);
            Intrinsics.f(countryCode, "countryCode");
            Intrinsics.f(name, "name");
            this.countryCode = countryCode;
            this.name = name;
        }

        public final String getCountryCode() {
            return this.countryCode;
        }

        public final String getName() {
            return this.name;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ByName)) {
                return false;
            }
            ByName that = (ByName) other;
            if (!Intrinsics.a(this.countryCode, that.countryCode)) {
                return false;
            }
            return Intrinsics.a(this.name, that.name);
        }

        public int hashCode() {
            // For example, countryCode "A" and name "b" hash to 65*31+98 = 2113.
            return (this.countryCode.hashCode() * 31) + this.name.hashCode();
        }

        public String toString() {
            return "ByName(countryCode=" + this.countryCode + ", name=" + this.name + ')';
        }
    }

    public static final class AllCities extends CitySearch {
        public static final AllCities instance = new AllCities();

        private AllCities() {
            super(null);
        }
    }

    /**
     * Called only as super(null) by the nested subclasses, and it simply forwards to the private
     * constructor.
     */
    public CitySearch(DefaultConstructorMarker marker) {
        this();
    }

    private CitySearch() {
    }
}
