/*
 * Represents each outcome of a login attempt as a subclass of one abstract type. States without
 * data, such as Idle, Started, Loading, Cancelled, Expired and LoggedOut, are singletons behind a
 * static instance field. Two outcomes carry data and compare by value: a service failure with an
 * int code and a String reason, both readable through getters, and a failure wrapping a Throwable.
 * Subclasses reach the private constructor through the public one taking a
 * DefaultConstructorMarker, each passing null.
 */
package app.auth2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginResult {
    private LoginResult() {
    }

    /**
     * With the constructor private, the static instance is the one copy outside code can get, so
     * the inherited identity equals is enough to compare these states.
     */
    public static final class Idle extends LoginResult {
        public static final Idle instance = new Idle();
        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Pending extends LoginResult {
        public static final Pending instance = new Pending();
        private Pending() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Started extends LoginResult {
        public static final Started instance = new Started();
        private Started() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Unauthenticated extends LoginResult {
        public static final Unauthenticated instance = new Unauthenticated();
        private Unauthenticated() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Loading extends LoginResult {
        public static final Loading instance = new Loading();
        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Cancelled extends LoginResult {
        public static final Cancelled instance = new Cancelled();
        private Cancelled() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Expired extends LoginResult {
        public static final Expired instance = new Expired();
        private Expired() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class LoggedOut extends LoginResult {
        public static final LoggedOut instance = new LoggedOut();
        private LoggedOut() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Carries an int code and a String reason exposed through getters; two instances are equal
     * only when both code and reason match.
     */
    public static final class LoginServiceFailure extends LoginResult {
        private final int code;
        private final String reason;

        public LoginServiceFailure(int code, String reason) {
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
            if (!(other instanceof LoginServiceFailure)) {
                return false;
            }
            if (this.code != ((LoginServiceFailure) other).code) {
                return false;
            }
            if (!Intrinsics.a(this.reason, ((LoginServiceFailure) other).reason)) {
                return false;
            }
            return true;
        }

        /**
         * For example, code 5 with a null reason gives 5 * 31 + 0 = 155; with a reason, its String
         * hash replaces the 0.
         */
        @Override
        public int hashCode() {
            return (this.code * 31) + (this.reason == null ? 0 : this.reason.hashCode());
        }

        @Override
        public String toString() {
            return "LoginServiceFailure(code=" + this.code + ", reason=" + this.reason + ')';
        }
    }

    /**
     * Wraps a Throwable exposed by getThrowable, and compares, hashes and prints through it.
     */
    public static final class UnableToLoginFailure extends LoginResult {
        private final Throwable throwable;

        public UnableToLoginFailure(Throwable throwable) {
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
            if (!(other instanceof UnableToLoginFailure)) {
                return false;
            }
            if (!Intrinsics.a(this.throwable, ((UnableToLoginFailure) other).throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Dereferences the throwable, so a failure built with null cannot be hashed.
            return this.throwable.hashCode();
        }

        @Override
        public String toString() {
            return "UnableToLoginFailure(throwable=" + this.throwable + ')';
        }
    }

    /**
     * Forwards to the private constructor; the marker is ignored.
     */
    public /* synthetic */ LoginResult(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
