/*
 * Holds a chosen location as three non-null strings (city, country and country code) fixed at
 * construction; equality, hashing and the text form all use exactly those three fields. It has the
 * same shape as LocationPreferences without host and IP address.
 */
package app.vpn.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedLocation {
    private final String city;
    private final String country;
    private final String countryCode;

    public SelectedLocation(String city, String country, String countryCode) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
    }

    // Each bit set in mask replaces the matching argument with an empty string.
    public SelectedLocation(String city, String country, String countryCode, int mask, DefaultConstructorMarker marker) {
        // Substitution happens before the null checks, so masked arguments may be null. Example:
        // mask 6 (2 + 4) keeps the given city and empties country and countryCode; mask 7 yields
        // three empty strings.
        this((mask & 1) != 0 ? "" : city, (mask & 2) != 0 ? "" : country, (mask & 4) != 0 ? "" : countryCode);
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedLocation)) {
            return false;
        }
        SelectedLocation selectedLocation = (SelectedLocation) obj;
        if (Intrinsics.areEqual(this.city, selectedLocation.city) && Intrinsics.areEqual(this.country, selectedLocation.country) && Intrinsics.areEqual(this.countryCode, selectedLocation.countryCode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the three hashes with multiplier 31 in the same order as equals, so equal
        // objects hash alike.
        return (((this.city.hashCode() * 31) + this.country.hashCode()) * 31) + this.countryCode.hashCode();
    }

    public String toString() {
        return "SelectedLocation(city=" + this.city + ", country=" + this.country + ", countryCode=" + this.countryCode + ")";
    }
}
