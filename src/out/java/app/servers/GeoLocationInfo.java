/*
 * Closed set of geolocation results. The private constructor lets only the nested
 * UnknownGeoLocation singleton and IpGeoLocationInfo extend it, so callers can branch on exactly
 * these two kinds. IpGeoLocationInfo is an immutable value holding a city, a country code, an IP
 * and coordinates.
 */
package app.servers;

import java.util.Objects;

public abstract class GeoLocationInfo {

    /**
     * Private, so only classes nested here can subclass.
     */
    private GeoLocationInfo() {}

    public static final class UnknownGeoLocation extends GeoLocationInfo {
        /**
         * One shared instance stands for "no location known"; callers can test it by identity or
         * instanceof.
         */
        public static final UnknownGeoLocation INSTANCE = new UnknownGeoLocation();

        private UnknownGeoLocation() {}
    }

    public static final class IpGeoLocationInfo extends GeoLocationInfo {
        /**
         * Empty holder that GeoLocationKt.emptyInfo takes as its argument, so the blank value is
         * reached through IpGeoLocationInfo.Companion.
         */
        public static final Companion Companion = new Companion();
        private final String city;
        private final String countryCode;
        private final String ip;
        private final double latitude;
        private final double longitude;

        public IpGeoLocationInfo(String city, String countryCode, String ip, double latitude, double longitude) {
            this.city = city;
            this.countryCode = countryCode;
            this.ip = ip;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public boolean equals(Object o) {
            IpGeoLocationInfo other = o instanceof IpGeoLocationInfo ? (IpGeoLocationInfo) o : null;
            // Coordinates are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0. This matches Double.hashCode in hashCode below.
            return other != null && Objects.equals(city, other.city) && Objects.equals(countryCode, other.countryCode)
                    && Objects.equals(ip, other.ip) && Double.compare(latitude, other.latitude) == 0
                    && Double.compare(longitude, other.longitude) == 0;
        }

        @Override
        public int hashCode() {
            // Sums the hashes of all five fields. Only city is null-checked, so countryCode and ip
            // must be non-null.
            return (city != null ? city.hashCode() : 0) + countryCode.hashCode() + ip.hashCode()
                    + Double.hashCode(latitude) + Double.hashCode(longitude);
        }

        public final String getCountryCode() {
            return countryCode;
        }

        public final String getIp() {
            return ip;
        }

        public final double getLatitude() {
            return latitude;
        }

        public final double getLongitude() {
            return longitude;
        }

        @Override
        public String toString() {
            return "IpGeoLocationInfo(city=" + city + ", countryCode=" + countryCode + ", ip=" + ip + ", latitude="
                    + latitude + ", longitude=" + longitude + ")";
        }

        public static final class Companion {
            private Companion() {}
        }
    }
}
