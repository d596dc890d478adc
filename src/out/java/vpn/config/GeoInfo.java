/*
 * Immutable record of a location lookup: country code, optional city, two coordinates and an IP
 * address string. equals and hashCode cover all five fields in the same order and treat city as
 * possibly null.
 */
package vpn.config;

import en.Intrinsics;

public final class GeoInfo {
    private final String countryCode;
    private final String city;
    private final double latitude;
    private final double longitude;
    private final String ip;

    /**
     * countryCode and ip go through Intrinsics.f with their labels, but city does not. The doubles
     * are stored with no range check on latitude or longitude.
     */
    public GeoInfo(String countryCode, String city, double latitude, double longitude, String ip) {
        Intrinsics.f(countryCode, "countryCode");
        Intrinsics.f(ip, "ip");
        this.countryCode = countryCode;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.ip = ip;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getIp() {
        return this.ip;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoInfo)) {
            return false;
        }
        GeoInfo that = (GeoInfo) other;
        if (!Intrinsics.a(this.countryCode, that.countryCode)) {
            return false;
        }
        if (!Intrinsics.a(this.city, that.city)) {
            return false;
        }
        // Equality is decided by Double.compare rather than ==, so NaN equals NaN and 0.0 differs
        // from -0.0. This agrees with the Double.hashCode used in hashCode.
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        return Intrinsics.a(this.ip, that.ip);
    }

    public int hashCode() {
        int result = this.countryCode.hashCode();
        // A null city adds 0 in place of a hash, so hashCode never dereferences it.
        String city = this.city;
        return (((((((result * 31) + (city == null ? 0 : city.hashCode())) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude)) * 31) + this.ip.hashCode();
    }

    public String toString() {
        return "GeoInfo(countryCode=" + this.countryCode + ", city=" + this.city + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", ip=" + this.ip + ')';
    }
}
