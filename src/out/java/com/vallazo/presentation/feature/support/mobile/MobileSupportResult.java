/*
 * Lists the results of the mobile support flow as nested subclasses of one abstract base. Started,
 * Completed, Dismissed, Aborted and Skipped carry no data, and each exists as one shared INSTANCE,
 * so identity comparison is enough. Error carries a message and compares by value.
 */
package com.vallazo.presentation.feature.support.mobile;

public abstract class MobileSupportResult {

    /**
     * Kept private; subclasses reach it through the marker constructor, which every nested
     * subclass calls with null.
     */
    private MobileSupportResult() {
    }

    public MobileSupportResult(en.g_2 $constructor_marker) {
        this();
    }

    public static final class Started extends MobileSupportResult {
        public static final Started INSTANCE = new Started();

        private Started() {
            super(null);
        }
    }

    public static final class Completed extends MobileSupportResult {
        public static final Completed INSTANCE = new Completed();

        private Completed() {
            super(null);
        }
    }

    public static final class Dismissed extends MobileSupportResult {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super(null);
        }
    }

    public static final class Error extends MobileSupportResult {
        /**
         * Equality, hash and toString all come from this one string, so two errors with the same
         * text are equal, as with Error(message=timeout).
         */
        private final String message;

        public Error(String message) {
            super(null);
            en.n_2.f(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public String toString() {
            String str = this.message;
            return "Error(message=" + str + ")";
        }

        public int hashCode() {
            // Delegates to the message, so Error values that are equal also produce equal hashes,
            // as equals requires.
            return this.message.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error other2 = (Error) other;
            if (!en.n_2.a(this.message, other2.message)) {
                return false;
            }
            return true;
        }
    }

    public static final class Aborted extends MobileSupportResult {
        public static final Aborted INSTANCE = new Aborted();

        private Aborted() {
            super(null);
        }
    }

    public static final class Skipped extends MobileSupportResult {
        public static final Skipped INSTANCE = new Skipped();

        private Skipped() {
            super(null);
        }
    }
}
