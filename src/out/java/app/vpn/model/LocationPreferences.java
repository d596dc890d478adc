/*
 * Holds one location as five non-null strings (host, city, country, country code and IP address)
 * fixed at construction. Equality, hashing and the text form all cover the same five fields, so
 * two instances built from equal strings are interchangeable as map keys or set members.
 */
package app.vpn.model;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPreferences {
    private final String city;
    private final String country;
    private final String countryCode;
    private final String host;
    private final String ipAddress;

    /**
     * Host comes first here, while SelectedLocation starts with city; swapping two strings
     * compiles without complaint.
     */
    public LocationPreferences(String host, String city, String country, String countryCode, String ipAddress) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        this.host = host;
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
        this.ipAddress = ipAddress;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationPreferences)) {
            return false;
        }
        LocationPreferences locationPreferences = (LocationPreferences) obj;
        // Fields are compared in constructor order and the first mismatch ends the check; an
        // object of any other class never matches, even with equal strings.
        if (Intrinsics.areEqual(this.host, locationPreferences.host) && Intrinsics.areEqual(this.city, locationPreferences.city) && Intrinsics.areEqual(this.country, locationPreferences.country) && Intrinsics.areEqual(this.countryCode, locationPreferences.countryCode) && Intrinsics.areEqual(this.ipAddress, locationPreferences.ipAddress)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the five hashes with multiplier 31 in the same field order as equals; overflow
        // simply wraps, and equal objects get equal hashes because both methods read the same
        // fields.
        return (((((((this.host.hashCode() * 31) + this.city.hashCode()) * 31) + this.country.hashCode()) * 31) + this.countryCode.hashCode()) * 31) + this.ipAddress.hashCode();
    }

    public String toString() {
        return "LocationPreferences(host=" + this.host + ", city=" + this.city + ", country=" + this.country + ", countryCode=" + this.countryCode + ", ipAddress=" + this.ipAddress + ")";
    }
}
