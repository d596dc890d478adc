/*
 * Ascending or descending order, with Kotlin enum entries built from values().
 */
package app.sorting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortOrder {
    ASC, DESC;

    private final static EnumEntries<SortOrder> sortValues$delegate = EnumEntriesKt.enumEntries(SortOrder.values());

}
