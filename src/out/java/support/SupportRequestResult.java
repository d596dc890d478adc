/*
 * Closed set of outcomes for a support request. The private constructor and the synthetic marker
 * constructor allow only the nested classes to extend it. Skipped, Invalid, Blocked and
 * TicketUnavailable are data-free singletons compared by identity. NotCreatedFailure carries a
 * message and compares by it. DefaultSupportRequestCreator produces Invalid, Skipped and Blocked
 * from classification, TicketUnavailable after a completed request, and NotCreatedFailure on
 * creation errors.
 */
package support;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SupportRequestResult {
    private SupportRequestResult() {}

    public /* synthetic */ SupportRequestResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Skipped extends SupportRequestResult {
        public static final Skipped instance = new Skipped();

        private Skipped() {
            super(null);
        }
    }

    public static final class Invalid extends SupportRequestResult {
        public static final Invalid instance = new Invalid();

        private Invalid() {
            super(null);
        }
    }

    public static final class Blocked extends SupportRequestResult {
        public static final Blocked instance = new Blocked();

        private Blocked() {
            super(null);
        }
    }

    public static final class NotCreatedFailure extends SupportRequestResult {
        private final String message;

        /**
         * The message is either the gateway error's own message or CreateFailureMapper's fixed
         * fallback text.
         */
        public NotCreatedFailure(String message) {
            super(null);
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NotCreatedFailure)) return false;
            NotCreatedFailure that = (NotCreatedFailure) other;
            // Intrinsics.areEqual also treats two null messages as equal.
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            return true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "NotCreatedFailure(message=" + this.message + ")";
        }
    }

    public static final class TicketUnavailable extends SupportRequestResult {
        public static final TicketUnavailable instance = new TicketUnavailable();

        private TicketUnavailable() {
            super(null);
        }
    }
}
