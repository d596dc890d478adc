/*
 * Two location granularities, city and country, with Kotlin enum entries built from values().
 */
package app.sorting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationLevel {
        CITY, COUNTRY;

        private final static EnumEntries<LocationLevel> levelValues$delegate = EnumEntriesKt.enumEntries(LocationLevel.values());

}
