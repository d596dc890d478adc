/*
 * Keeps a non-null description, city and country over a LocationPop with empty title and subtitle.
 * Defaults come from a bit mask, nulls are rejected afterwards, and equals, hashCode and toString
 * all read the same three fields.
 */
package app.pops;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedPop extends LocationPop {
    private final String description;
    private final String city;
    private final String country;

    public RecommendedPop(String description, String city, String country, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives description "Recommended", bit 2 gives city "A" and bit 4 gives country "Z".
        // Mask 1 alone keeps the given city and country.
        this((mask & 1) != 0 ? "Recommended" : description, (mask & 2) != 0 ? "A" : city, (mask & 4) != 0 ? "Z" : country);
    }

    public RecommendedPop(String description, String city, String country) {
        // Mask 3 blanks LocationPop's title and subtitle.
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
        // Final class, so only another RecommendedPop can pass and equality stays symmetric.
        if (!(other instanceof RecommendedPop)) {
            return false;
        }
        RecommendedPop recommendedPop = (RecommendedPop) other;
        return Intrinsics.areEqual(this.description, recommendedPop.description) && Intrinsics.areEqual(this.city, recommendedPop.city) && Intrinsics.areEqual(this.country, recommendedPop.country);
    }

    @Override
    public int hashCode() {
        return (((this.description.hashCode() * 31) + this.city.hashCode()) * 31) + this.country.hashCode();
    }

    @Override
    public String toString() {
        String description = this.description;
        String city = this.city;
        String country = this.country;
        // Output starts with RecommendedCategoryPop, not the class name.
        StringBuilder builder = new StringBuilder("RecommendedCategoryPop(description=");
        builder.append(description);
        builder.append(", city=");
        builder.append(city);
        builder.append(", country=");
        builder.append(country);
        builder.append(")");
        return builder.toString();
    }
}
