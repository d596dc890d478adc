/*
 * Represents each outcome of fetching the user's account as a subclass of one abstract type, so
 * callers branch with instanceof. Outcomes with no data, such as Idle, Loading or Expired, are
 * singletons reached through a static instance field and compare by identity. Three outcomes carry
 * data and compare by value: a service failure with an int code and a reason string, a Success
 * holding a UserAccount, and a failure wrapping a Throwable. Each subclass reaches the private
 * constructor through the public one that takes a DefaultConstructorMarker, passing null.
 */
package app.auth2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import vpn.config.UserAccount;

public abstract class AccountResult {
    /**
     * The only constructor that does anything; it holds no state, since each subclass keeps its
     * own fields.
     */
    private AccountResult() {
    }

    /**
     * Each stateless outcome follows this pattern: a private constructor and one shared instance,
     * so the inherited identity equals still works, because outside code cannot create a second
     * copy.
     */
    public static final class Idle extends AccountResult {
        public static final Idle instance = new Idle();
        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Loading extends AccountResult {
        public static final Loading instance = new Loading();
        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Pending extends AccountResult {
        public static final Pending instance = new Pending();
        private Pending() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class NoAccount extends AccountResult {
        public static final NoAccount instance = new NoAccount();
        private NoAccount() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Missing extends AccountResult {
        public static final Missing instance = new Missing();
        private Missing() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Invalid extends AccountResult {
        public static final Invalid instance = new Invalid();
        private Invalid() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class NotLoggedIn extends AccountResult {
        public static final NotLoggedIn instance = new NotLoggedIn();
        private NotLoggedIn() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Cancelled extends AccountResult {
        public static final Cancelled instance = new Cancelled();
        private Cancelled() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Expired extends AccountResult {
        public static final Expired instance = new Expired();
        private Expired() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Unauthorized extends AccountResult {
        public static final Unauthorized instance = new Unauthorized();
        private Unauthorized() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Unauthenticated extends AccountResult {
        public static final Unauthenticated instance = new Unauthenticated();
        private Unauthenticated() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Value type over an int code and a String reason, both readable through getters; two
     * instances are equal only when both fields match.
     */
    public static final class RefreshTokenServiceFailure extends AccountResult {
        private final int code;
        private final String reason;

        public RefreshTokenServiceFailure(int code, String reason) {
            super((DefaultConstructorMarker) null);
            this.code = code;
            this.reason = reason;
        }

        public final int getCode() {
            return this.code;
        }

        public final String getReason() {
            return this.reason;
        }

        /**
         * Returns true at once for the same reference, then requires the same subclass, an equal
         * code, and reasons that Intrinsics.a reports as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RefreshTokenServiceFailure)) {
                return false;
            }
            if (this.code != ((RefreshTokenServiceFailure) other).code) {
                return false;
            }
            if (!Intrinsics.a(this.reason, ((RefreshTokenServiceFailure) other).reason)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the fields as code times 31 plus the reason's hash, with a null reason counting
         * as 0; for example, code 3 and a null reason give 3 * 31 + 0 = 93.
         */
        @Override
        public int hashCode() {
            return (this.code * 31) + (this.reason == null ? 0 : this.reason.hashCode());
        }

        @Override
        public String toString() {
            return "RefreshTokenServiceFailure(code=" + this.code + ", reason=" + this.reason + ')';
        }

    }

    /**
     * Wraps a UserAccount and compares, hashes and prints through that account.
     */
    public static final class Success extends AccountResult {
        private final UserAccount userAccount;

        public Success(UserAccount userAccount) {
            super((DefaultConstructorMarker) null);
            this.userAccount = userAccount;
        }

        public final UserAccount getUserAccount() {
            return this.userAccount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            if (!Intrinsics.a(this.userAccount, ((Success) other).userAccount)) {
                return false;
            }
            return true;
        }

        /**
         * Hashing dereferences the account directly, so a Success placed in a hashed collection
         * needs a non-null account.
         */
        @Override
        public int hashCode() {
            return this.userAccount.hashCode();
        }

        @Override
        public String toString() {
            return "Success(userAccount=" + this.userAccount + ')';
        }
    }

    /**
     * Wraps a Throwable exposed by getThrowable; equality and hashing both go through it, so two
     * failures match only when their Throwables match.
     */
    public static final class UnableToGetAccountFailure extends AccountResult {
        private final Throwable throwable;

        public UnableToGetAccountFailure(Throwable throwable) {
            super((DefaultConstructorMarker) null);
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnableToGetAccountFailure)) {
                return false;
            }
            if (!Intrinsics.a(this.throwable, ((UnableToGetAccountFailure) other).throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Like Success, this dereferences its field, so the throwable must be non-null to be
            // hashed.
            return this.throwable.hashCode();
        }

        @Override
        public String toString() {
            return "UnableToGetAccountFailure(throwable=" + this.throwable + ')';
        }
    }

    /**
     * Public entry that only forwards to the private constructor; the marker argument is ignored
     * and each subclass shown passes null.
     */
    public /* synthetic */ AccountResult(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
