/*
 * Represents each state of refreshing a token as a subclass of one abstract type, most of them
 * singletons behind a static instance field. A nested marker interface, RefreshTokenOutcome, tags
 * a subset of the states so that code can accept only those; every subclass except Succeeded and
 * Unauthenticated implements it. Two states carry data and compare by value: a service failure
 * with an int code and a String reason, and a failure wrapping a Throwable, each with getters.
 * Subclasses reach the private constructor through the public DefaultConstructorMarker
 * constructor, passing null.
 */
package app.auth2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RefreshTokenResult {
    private RefreshTokenResult() {
    }

    /**
     * Marked as a RefreshTokenOutcome, so it can be passed wherever that marker type is required;
     * the other singleton states follow the same pattern.
     */
    public static final class Idle extends RefreshTokenResult implements RefreshTokenOutcome {
        public static final Idle instance = new Idle();
        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Started extends RefreshTokenResult implements RefreshTokenOutcome {
        public static final Started instance = new Started();
        private Started() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class InProgress extends RefreshTokenResult implements RefreshTokenOutcome {
        public static final InProgress instance = new InProgress();
        private InProgress() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Done extends RefreshTokenResult implements RefreshTokenOutcome {
        public static final Done instance = new Done();
        private Done() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Cancelled extends RefreshTokenResult implements RefreshTokenOutcome {
        public static final Cancelled instance = new Cancelled();
        private Cancelled() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Value type over an int code and a String reason, also a RefreshTokenOutcome, so a service
     * failure can go wherever outcomes are expected.
     */
    public static final class RefreshTokenServiceFailure extends RefreshTokenResult implements RefreshTokenOutcome {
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
         * Checks for the same reference, then the type, then the code, and finally the reason
         * through Intrinsics.a.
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
         * Example: code 2 with a null reason hashes to 2 * 31 + 0 = 62.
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
     * Unlike most states here, it does not implement RefreshTokenOutcome, so a parameter typed as
     * that marker rejects it at compile time.
     */
    public static final class Succeeded extends RefreshTokenResult {
        public static final Succeeded instance = new Succeeded();
        private Succeeded() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Refreshed extends RefreshTokenResult implements RefreshTokenOutcome {
        public static final Refreshed instance = new Refreshed();
        private Refreshed() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Missing extends RefreshTokenResult implements RefreshTokenOutcome {
        public static final Missing instance = new Missing();
        private Missing() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Invalid extends RefreshTokenResult implements RefreshTokenOutcome {
        public static final Invalid instance = new Invalid();
        private Invalid() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Also left out of RefreshTokenOutcome, like Succeeded, so only a RefreshTokenResult-typed
     * value can hold it.
     */
    public static final class Unauthenticated extends RefreshTokenResult {
        public static final Unauthenticated instance = new Unauthenticated();

        private Unauthenticated() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Declares no methods; it only marks which states may be treated as outcomes.
     */
    public interface RefreshTokenOutcome {
    }

    public static final class Expired extends RefreshTokenResult implements RefreshTokenOutcome {
        public static final Expired instance = new Expired();
        private Expired() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class NotNeeded extends RefreshTokenResult implements RefreshTokenOutcome {
        public static final NotNeeded instance = new NotNeeded();
        private NotNeeded() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Wraps a Throwable exposed by getThrowable and, being a RefreshTokenOutcome, can be passed as
     * an outcome.
     */
    public static final class UnableToRefreshTokenFailure extends RefreshTokenResult implements RefreshTokenOutcome {
        private final Throwable throwable;

        public UnableToRefreshTokenFailure(Throwable throwable) {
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
            if (!(other instanceof UnableToRefreshTokenFailure)) {
                return false;
            }
            if (!Intrinsics.a(this.throwable, ((UnableToRefreshTokenFailure) other).throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Dereferences the throwable, so hashing needs a non-null one.
            return this.throwable.hashCode();
        }

        @Override
        public String toString() {
            return "UnableToRefreshTokenFailure(throwable=" + this.throwable + ')';
        }
    }

    /**
     * Forwards to the private constructor; the marker is unused.
     */
    public /* synthetic */ RefreshTokenResult(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
