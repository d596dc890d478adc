/*
 * Result type for pop list loading: Success carries the list, while GenericError and AllPopsFailed
 * are shared single instances that ErrorToResultMapper returns for failures.
 */
package app.pop;

import en.DefaultConstructorMarker;
import en.Intrinsics;

import java.util.List;

public abstract class PopListState {
    private PopListState() {
    }

    /**
     * Subclasses reach the private constructor through this one by passing null; the marker is
     * never read.
     */
    public PopListState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success extends PopListState {

        private final List popList;

        public Success(List popList) {
            super(null);
            Intrinsics.f(popList, "popList");
            this.popList = popList;
        }

        public final List getPopList() {
            return popList;
        }

        /**
         * Two Success states are equal when Intrinsics.a accepts their lists; hashCode follows the
         * same list.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success success = (Success) other;
            if (!Intrinsics.a(popList, success.popList)) return false;
            return true;
        }

        public int hashCode() {
            return popList.hashCode();
        }

        public String toString() {
            return "Success(popList=" + popList + ")";
        }
    }


    public static final class GenericError extends PopListState {
        /**
         * No equals override, so comparison is by identity, which works because the private
         * constructor leaves INSTANCE as the only object created.
         */
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            super(null);
        }
    }

    public static final class AllPopsFailed extends PopListState {
        public static final AllPopsFailed INSTANCE = new AllPopsFailed();

        private AllPopsFailed() {
            super(null);
        }
    }
}
