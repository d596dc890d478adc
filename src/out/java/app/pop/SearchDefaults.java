/*
 * Holds the default location level and sort order, COUNTRY and DESC, set once in the static
 * initializer and read by PopRefresherImpl.
 */
package app.pop;

import app.sorting.LocationLevel;
import app.sorting.SortOrder;

public abstract class SearchDefaults {
    private static final LocationLevel defaultSortField;
    private static final SortOrder defaultSortOrder;

    public static final LocationLevel getDefaultSortField() {
        return defaultSortField;
    }

    public static final SortOrder getDefaultSortOrder() {
        return defaultSortOrder;
    }

    static {
        defaultSortField = LocationLevel.COUNTRY;
        defaultSortOrder = SortOrder.DESC;
    }
}
