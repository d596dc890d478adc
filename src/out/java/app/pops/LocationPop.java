/*
 * Abstract base for location entries: keeps a title and subtitle fixed at construction, and makes
 * subclasses supply city and country.
 */
package app.pops;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocationPop {
    private final String subtitle;
    private final String title;

    public LocationPop(String title, String subtitle, int mask, DefaultConstructorMarker marker) {
        // Bit 1 blanks title and bit 2 blanks subtitle, so mask 3 blanks both.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : subtitle, (DefaultConstructorMarker) null);
    }

    public abstract String getCity();

    public abstract String getCountry();

    private LocationPop(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public LocationPop(String title, String subtitle, DefaultConstructorMarker marker) {
        this(title, subtitle);
    }
}
