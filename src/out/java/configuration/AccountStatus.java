/*
 * Lists account states, each tied to a Pair that TuplesKt.to builds from an integer and a display
 * string.
 */
package configuration;

import qm.Pair;
import qm.TuplesKt;

import xm.EnumEntries;
import xm.EnumEntriesKt;

enum AccountStatus {
    /**
     * The integers run from 0 to 6 in declaration order, matching each constant's ordinal.
     * CAP_REACHED is labelled "CapReached".
     */
    UNKNOWN(TuplesKt.to(0, "Unknown")),
    ACTIVE(TuplesKt.to(1, "Active")),
    SUSPENDED(TuplesKt.to(2, "Suspended")),
    CLOSED(TuplesKt.to(3, "Closed")),
    PENDING(TuplesKt.to(4, "Pending")),
    CAP_REACHED(TuplesKt.to(5, "CapReached")),
    PAUSED(TuplesKt.to(6, "Paused"));
    
    private final Pair label;
    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());

    AccountStatus(Pair label) {
        this.label = label;
    }

    public final Pair getLabel() {
        return this.label;
    }
}
