/*
 * Value type for a server location given by a country name and a country code. It is one of the
 * ServerLocation kinds, alongside DefaultLocation. equals compares both strings and accepts nulls.
 */
package app.servers;

import java.util.Objects;

public final class CountryServerLocation implements ServerLocation {
    private final String country;
    private final String countryCode;

    public CountryServerLocation(String country, String countryCode) {
        this.country = country;
        this.countryCode = countryCode;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountryServerLocation)) {
            return false;
        }
        CountryServerLocation other = (CountryServerLocation) o;
        if (!Objects.equals(country, other.country)) {
            return false;
        }
        if (!Objects.equals(countryCode, other.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expects both fields to be non-null. The result is country.hashCode() * 31 +
        // countryCode.hashCode(), so two equal locations always hash alike.
        return country.hashCode() * 31 + countryCode.hashCode();
    }

    @Override
    public String toString() {
        return "CountryServerLocation(country=" + country + ", countryCode=" + countryCode + ")";
    }
}
