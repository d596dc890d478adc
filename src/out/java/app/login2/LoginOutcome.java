/*
 * Defines the login results returned by LoginUseCaseImpl and LoginErrorMapper. Every result except
 * UnableToLoginFailure is a stateless singleton reached through INSTANCE. UnableToLoginFailure
 * carries a message and an error code and compares by value. Every subclass calls the g_2
 * constructor with null, and that constructor delegates to the private no-argument one.
 */
package app.login2;

import en.g_2;
import en.n_2;

public abstract class LoginOutcome {
    /**
     * The marker argument is ignored; it only selects this public constructor.
     */
    public LoginOutcome(g_2 marker) {
        this();
    }

    private LoginOutcome() {}

    /**
     * The private constructor makes INSTANCE the only ConnectionFailure object, so identity
     * comparison is enough for it. The same pattern holds for every other singleton subclass
     * below.
     */
    public final static class ConnectionFailure extends LoginOutcome { public static final ConnectionFailure INSTANCE = new ConnectionFailure();
        private ConnectionFailure() {
            super(null);
        }
    }

    public final static class PaymentRequired extends LoginOutcome { public static final PaymentRequired INSTANCE = new PaymentRequired();
        private PaymentRequired() {
            super(null);
        }
    }

    public final static class SubscriptionExpired extends LoginOutcome { public static final SubscriptionExpired INSTANCE = new SubscriptionExpired();
        private SubscriptionExpired() {
            super(null);
        }
    }

    public final static class AccountSuspended extends LoginOutcome { public static final AccountSuspended INSTANCE = new AccountSuspended();
        private AccountSuspended() {
            super(null);
        }
    }

    public final static class InvalidCredentials extends LoginOutcome { public static final InvalidCredentials INSTANCE = new InvalidCredentials();
        private InvalidCredentials() {
            super(null);
        }
    }

    public final static class SubscriptionMissing extends LoginOutcome { public static final SubscriptionMissing INSTANCE = new SubscriptionMissing();
        private SubscriptionMissing() {
            super(null);
        }
    }

    public final static class NetworkFailure extends LoginOutcome { public static final NetworkFailure INSTANCE = new NetworkFailure();
        private NetworkFailure() {
            super(null);
        }
    }

    public final static class UnableToLoginFailure extends LoginOutcome {
        private final String message;
        private final int errorCode;

        public UnableToLoginFailure(String message, int errorCode) {
            super(null);
            n_2.f(message, "message");
            this.message = message;
            this.errorCode = errorCode;
        }

        // Bits set in the mask select the default message ("") and error code (0).
        public UnableToLoginFailure(String message, int errorCode, int defaultsMask, g_2 marker) {
            // Worked examples: (null, 7, 3, null) gives message "" and code 0, and ("x", 7, 2,
            // null) gives ("x", 0). When bit 1 is set, a null message is replaced before the main
            // constructor sees it.
            this((defaultsMask & 1) != 0 ? "" : message, (defaultsMask & 2) != 0 ? 0 : errorCode);
        }

        public final int getErrorCode() {
            return this.errorCode;
        }

        public final String getMessage() {
            return this.message;
        }

        /**
         * Two failures are equal when their messages match under n_2.a and their codes are
         * identical.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnableToLoginFailure)) {
                return false;
            }
            UnableToLoginFailure failure = (UnableToLoginFailure) other;
            return n_2.a(this.message, failure.message) && this.errorCode == failure.errorCode;
        }

        public int hashCode() {
            // Example: message "a" (hash 97) with code 2 gives 97*31+2 = 3009. The int arithmetic
            // wraps on overflow, and equality does not depend on the hash.
            return (this.message.hashCode() * 31) + this.errorCode;
        }

        public String toString() {
            return "UnableToLoginFailure(message=" + this.message + ", errorCode=" + this.errorCode + ")";
        }
    }

    public final static class UnexpectedServerResponse extends LoginOutcome { public static final UnexpectedServerResponse INSTANCE = new UnexpectedServerResponse();
        private UnexpectedServerResponse() {
            super(null);
        }
    }
}
