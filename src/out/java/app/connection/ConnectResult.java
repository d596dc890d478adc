/*
 * Models the outcome of a connection attempt as a fixed set of nested subclasses. Connected and
 * Disconnected are singleton states, and Failure2 carries the Throwable behind it.
 */
package app.connection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectResult {

    /**
     * The marker argument is ignored and only forwards to the private constructor; the nested
     * subclasses pass null.
     */
    public ConnectResult(DefaultConstructorMarker marker) {
        this();
    }

    private ConnectResult() {
    }

    public static final class Connected extends ConnectResult {
        /**
         * The constructor is private, so callers can compare against this single instance by
         * identity; Disconnected works the same way.
         */
        public static final Connected instance = new Connected();

        private Connected() {
            super(null);
        }
    }

    public static final class Disconnected extends ConnectResult {
        public static final Disconnected instance = new Disconnected();

        private Disconnected() {
            super(null);
        }
    }

    public static final class Failure2 extends ConnectResult {

        private final Throwable cause;

        public Failure2(Throwable cause) {
            super(null);
            this.cause = cause;
        }

        public final Throwable getCause() {
            return this.cause;
        }

        /**
         * Two failures are equal when their causes are equal by Throwable.equals, which by default
         * means the very same exception object.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Failure2)) {
                return false;
            }
            Failure2 other = (Failure2) object;
            if (!Intrinsics.areEqual(this.cause, other.cause)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable throwable = this.cause;
            // A null cause hashes to 0, matching equals, which treats two null causes as equal.
            return throwable == null ? 0 : throwable.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(throwable=" + this.cause + ")";
        }
    }
}
