/*
 * Closed set of diagnostics states: two stateless singletons, Loading and Unavailable, and one
 * failure that carries its cause. The private constructor limits subclasses to the nested classes.
 * They reach it through the public constructor that takes a g_2 marker.
 */
package app.support2;

import en.g_2;
import en.n_2;

public abstract class DiagnosticsResult {

    private DiagnosticsResult() {
    }

    /**
     * Loading and Unavailable do not override equals, so their single instances compare by
     * identity.
     */
    public static final class Loading extends DiagnosticsResult {
        public static final Loading INSTANCE = new Loading();
        private Loading() {
            super(null);
        }
    }

    public static final class Unavailable extends DiagnosticsResult {
        public static final Unavailable INSTANCE = new Unavailable();
        private Unavailable() {
            super(null);
        }
    }

    /**
     * Failure state whose equality and hash depend only on the carried throwable, so two failures
     * holding the same throwable compare equal.
     */
    public static final class UnableToCompleteFailure extends DiagnosticsResult {
        private final Throwable throwable;
        public UnableToCompleteFailure(Throwable th) {
            super(null);
            this.throwable = th;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnableToCompleteFailure)) {
                return false;
            }
            UnableToCompleteFailure unableToCompleteFailure = (UnableToCompleteFailure)obj;
            // n_2.a decides whether the two throwables match; no other field takes part in
            // equality.
            if (!n_2.a(this.throwable, unableToCompleteFailure.throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable th = this.throwable;
            // A null throwable hashes to 0, so a failure without a cause still has a defined hash.
            return th == null ? 0 : th.hashCode();
        }

        @Override
        public String toString() {
            return "UnableToCompleteFailure(throwable=" + this.throwable + ")";
        }
    }

    /**
     * Reached from the nested classes through super(null); the marker only selects this overload
     * and is not read.
     */
    public DiagnosticsResult(g_2 defaultConstructorMarker) {
        this();
    }
}
