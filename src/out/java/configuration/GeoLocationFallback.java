/*
 * Immutable fallback location: a country code with latitude and longitude, compared and hashed by
 * value.
 */
package configuration;

import en.Intrinsics;

public final class GeoLocationFallback {
    private final String countryCode;
    private final double latitude;
    private final double longitude;

    public GeoLocationFallback(String countryCode, double latitude, double longitude) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public int hashCode() {
        // Double.hashCode uses the bits of each coordinate, which matches the Double.compare
        // checks in equals, so equal instances hash alike.
        return (((this.countryCode.hashCode() * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GeoLocationFallback)) {
                return false;
            }
            GeoLocationFallback geoLocationFallback = (GeoLocationFallback) obj;
            // Unlike ==, Double.compare treats NaN as equal to NaN and treats 0.0 as different
            // from -0.0. So a fallback with NaN coordinates still equals itself field by field,
            // and two fallbacks at 0.0 and -0.0 latitude are not equal.
            if (!Intrinsics.areEqual(this.countryCode, geoLocationFallback.countryCode) || Double.compare(this.latitude, geoLocationFallback.latitude) != 0 || Double.compare(this.longitude, geoLocationFallback.longitude) != 0) {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        return "GeoLocationFallback(countryCode=" + this.countryCode + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
