/*
 * Holds a non-null description, city and country on top of a LocationPop whose title and subtitle
 * are empty strings. equals, hashCode and toString all use the same three fields, so instances
 * with equal strings can stand in for each other, for example as map keys.
 */
package app.pops;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BestAvailablePop extends LocationPop {
    private final String description;
    private final String city;
    private final String country;

    public BestAvailablePop(String description, String city, String country, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 puts "Best Available" in description, bit 2 puts "A" in city and bit 4 puts
        // "Z" in country. For example, mask 6 keeps the given description and defaults the other
        // two. The marker is never read.
        this((mask & 1) != 0 ? "Best Available" : description, (mask & 2) != 0 ? "A" : city, (mask & 4) != 0 ? "Z" : country);
    }

    public BestAvailablePop(String description, String city, String country) {
        // Mask 3 sets both low bits, so LocationPop stores "" as title and subtitle.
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
        // The class is final, so this test admits only BestAvailablePop and equality stays
        // symmetric.
        if (!(other instanceof BestAvailablePop)) {
            return false;
        }
        BestAvailablePop bestAvailablePop = (BestAvailablePop) other;
        return Intrinsics.areEqual(this.description, bestAvailablePop.description) && Intrinsics.areEqual(this.city, bestAvailablePop.city) && Intrinsics.areEqual(this.country, bestAvailablePop.country);
    }

    @Override
    public int hashCode() {
        // Description hash times 961, plus city hash times 31, plus country hash, with int
        // overflow wrapping.
        return (((this.description.hashCode() * 31) + this.city.hashCode()) * 31) + this.country.hashCode();
    }

    @Override
    public String toString() {
        String description = this.description;
        String city = this.city;
        String country = this.country;
        StringBuilder builder = new StringBuilder("BestAvailablePop(description=");
        builder.append(description);
        builder.append(", city=");
        builder.append(city);
        builder.append(", country=");
        builder.append(country);
        builder.append(")");
        return builder.toString();
    }
}
