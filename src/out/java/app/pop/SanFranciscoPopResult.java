/*
 * Outcome of looking for the San Francisco pop: Success holds the matched VpnPop, and
 * UnableToCheckSanFranciscoFailure is a shared instance for no match. FindSanFranciscoPop creates
 * both.
 */
package app.pop;

import en.DefaultConstructorMarker;
import en.Intrinsics;

import app.pops.VpnPop;

public abstract class SanFranciscoPopResult {

    private SanFranciscoPopResult() {
    }

    /**
     * Subclasses pass null here to reach the private constructor; the marker is ignored.
     */
    public SanFranciscoPopResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class UnableToCheckSanFranciscoFailure extends SanFranciscoPopResult {
        public static final UnableToCheckSanFranciscoFailure INSTANCE = new UnableToCheckSanFranciscoFailure();

        private UnableToCheckSanFranciscoFailure() {
            super(null);
        }

        /**
         * Any UnableToCheckSanFranciscoFailure equals another, consistent with the fixed hashCode;
         * its constructor is private and only INSTANCE is created.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UnableToCheckSanFranciscoFailure)) return false;
            return true;
        }

        public int hashCode() {
            return 937946986;
        }

        public String toString() {
            return "UnableToCheckSanFranciscoFailure";
        }
    }

    public static final class Success extends SanFranciscoPopResult {
        private final VpnPop pop;

        public Success(VpnPop pop) {
            super(null);
            Intrinsics.f(pop, "pop");
            this.pop = pop;
        }

        public final VpnPop getPop() {
            return pop;
        }

        /**
         * Equality and hashCode both follow the wrapped pop, so two Success values are equal when
         * Intrinsics.a accepts their pops.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success success = (Success) other;
            if (!Intrinsics.a(pop, success.pop)) return false;
            return true;
        }

        public int hashCode() {
            return pop.hashCode();
        }

        public String toString() {
            return "Success(pop=" + pop + ")";
        }
    }
}
