/*
 * Stores a non-null description, city and country over a LocationPop base with empty title and
 * subtitle. The mask constructor fills defaults, then the main constructor checks for null.
 * Equality, hashing and printing use all three fields.
 */
package app.pops;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OtherLocationsPop extends LocationPop {
    private final String description;
    private final String city;
    private final String country;

    public OtherLocationsPop(String description, String city, String country, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select "Other locations", "A" and "Z" for description, city and country.
        // Mask 7 takes all three defaults and ignores every string argument.
        this((mask & 1) != 0 ? "Other locations" : description, (mask & 2) != 0 ? "A" : city, (mask & 4) != 0 ? "Z" : country);
    }

    public OtherLocationsPop(String description, String city, String country) {
        // Passing mask 3 makes LocationPop store "" as both title and subtitle.
        super(null, null, 3, null);
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(country, "country");
        this.description = description;
        this.city = city;
        this.country = country;
    }

    @Override
    public String getCity() {
        return this.city;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherLocationsPop)) {
            return false;
        }
        OtherLocationsPop otherLocationsPop = (OtherLocationsPop) other;
        return Intrinsics.areEqual(this.description, otherLocationsPop.description) && Intrinsics.areEqual(this.city, otherLocationsPop.city) && Intrinsics.areEqual(this.country, otherLocationsPop.country);
    }

    @Override
    public int hashCode() {
        // Description hash times 961, plus city hash times 31, plus country hash. With the default
        // city "A" (65) and country "Z" (90), the last two terms add 2105.
        return (((this.description.hashCode() * 31) + this.city.hashCode()) * 31) + this.country.hashCode();
    }

    @Override
    public String toString() {
        String description = this.description;
        String city = this.city;
        String country = this.country;
        // The printed label is OtherLocationsCategoryPops rather than the class name, so log
        // searches need that text.
        StringBuilder builder = new StringBuilder("OtherLocationsCategoryPops(description=");
        builder.append(description);
        builder.append(", city=");
        builder.append(city);
        builder.append(", country=");
        builder.append(country);
        builder.append(")");
        return builder.toString();
    }
}
