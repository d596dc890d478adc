/*
 * Represents a location entry with city, country, formatted location, country code and hostname,
 * all non-null, over a LocationPop with empty title and subtitle. matchesQuery holds the only real
 * logic: three l_2.H checks, then a fallback CountryNames lookup on countryCode. equals and
 * hashCode both cover all five fields, so equal pops always hash alike.
 */
package app.pops;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import app.util2.CountryNames;
import wp.l_2;

public final class VpnPop extends LocationPop {
    private final String city;
    private final String country;
    private final String formattedLocation;
    private final String countryCode;
    private final String hostname;

    public VpnPop(String city, String country, String formattedLocation, String countryCode, String hostname, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2, 4, 8 and 16 replace city, country, formattedLocation, countryCode and
        // hostname, in that order, with "". For example, mask 24 blanks countryCode and hostname
        // and keeps the first three.
        this((mask & 1) != 0 ? "" : city, (mask & 2) != 0 ? "" : country, (mask & 4) != 0 ? "" : formattedLocation, (mask & 8) != 0 ? "" : countryCode, (mask & 16) != 0 ? "" : hostname);
    }

    // Matches the query against city, country code, hostname and the full country name
    public final boolean matchesQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // matches starts true, so if any of the three l_2.H calls returns true the method returns
        // true with no lookup. Only the name check below can clear it.
        boolean matches = true;
        if (!(l_2.H(getCity(), query, true) || l_2.H(getCountry(), query, true) || l_2.H(this.hostname, query, true))) {
            // The name lookup runs only when city, country and hostname all fail. It is fed
            // countryCode.
            String countryName = CountryNames.getCountryByCode(this.countryCode);
            // A null name from the lookup gives false.
            if (countryName == null) {
                return false;
            }
            Intrinsics.checkNotNullExpressionValue(countryName, "getCountryByCode(...)");
            // Locale.ROOT lowercases the name the same way on every device, whatever the default
            // locale's rules, such as Turkish dotted and dotless i.
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = countryName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Only the looked-up name is lowercased; query is passed as given, with the same true
            // flag the other three calls use.
            if (!l_2.H(lowerCase, query, true)) {
                matches = false;
            }
        }
        return matches;
    }

    @Override
    public boolean equals(Object other) {
        // There is no identity shortcut, so even this == other compares all five fields. A null or
        // a different type fails instanceof and yields false.
        if ((other instanceof VpnPop) && Intrinsics.areEqual(getCity(), ((VpnPop) other).getCity()) && Intrinsics.areEqual(getCountry(), ((VpnPop) other).getCountry()) && Intrinsics.areEqual(this.formattedLocation, ((VpnPop) other).formattedLocation) && Intrinsics.areEqual(this.countryCode, ((VpnPop) other).countryCode) && Intrinsics.areEqual(this.hostname, ((VpnPop) other).hostname)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in equals order with factor 31; int overflow just wraps.
        return (((((((getCity().hashCode() * 31) + getCountry().hashCode()) * 31) + this.formattedLocation.hashCode()) * 31) + this.countryCode.hashCode()) * 31) + this.hostname.hashCode();
    }

    public VpnPop(String city, String country, String formattedLocation, String countryCode, String hostname) {
        // Mask 3 makes LocationPop store "" for title and subtitle.
        super(null, null, 3, null);
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(formattedLocation, "formattedLocation");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        this.city = city;
        this.country = country;
        this.formattedLocation = formattedLocation;
        this.countryCode = countryCode;
        this.hostname = hostname;
    }

    @Override
    public String getCity() {
        return this.city;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getFormattedLocation() {
        return this.formattedLocation;
    }

    public final String getHostname() {
        return this.hostname;
    }

    @Override
    public String toString() {
        String city = getCity();
        String country = getCountry();
        String formattedLocation = this.formattedLocation;
        String countryCode = this.countryCode;
        String hostname = this.hostname;
        StringBuilder builder = new StringBuilder("VpnPop(city=");
        builder.append(city);
        builder.append(", country=");
        builder.append(country);
        builder.append(", formattedLocation=");
        builder.append(formattedLocation);
        builder.append(", countryCode=");
        builder.append(countryCode);
        builder.append(", hostname=");
        builder.append(hostname);
        builder.append(")");
        return builder.toString();
    }
}
