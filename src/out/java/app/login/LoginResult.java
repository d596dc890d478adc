/*
 * Lists the outcomes of a login attempt as subclasses of one abstract type. Outcomes without data
 * (idle, loading, success, cancelled, account locked, invalid credentials, two-factor required,
 * network failure) are shared INSTANCE objects with private constructors, so callers compare them
 * by reference. Two outcomes carry data and define value equality: LoginServiceFailure holds an
 * int code and a nullable reason, and UnableToLoginFailure wraps a Throwable.
 */
package app.login;

import en.DefaultConstructorMarker;
import en.Intrinsics;

public abstract class LoginResult {

    /**
     * Every subclass calls this overload with null. The marker is ignored, and construction passes
     * to the private no-arg constructor.
     */
    public LoginResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoginAccountLocked extends LoginResult {
        public static final LoginAccountLocked INSTANCE = new LoginAccountLocked();

        private LoginAccountLocked() {
            super(null);
        }
    }

    public static final class LoginCancelled extends LoginResult {
        public static final LoginCancelled INSTANCE = new LoginCancelled();

        private LoginCancelled() {
            super(null);
        }
    }

    public static final class LoginIdle extends LoginResult {
        public static final LoginIdle INSTANCE = new LoginIdle();

        private LoginIdle() {
            super(null);
        }
    }

    public static final class LoginInvalidCredentials extends LoginResult {
        public static final LoginInvalidCredentials INSTANCE = new LoginInvalidCredentials();

        private LoginInvalidCredentials() {
            super(null);
        }
    }

    public static final class LoginLoading extends LoginResult {
        public static final LoginLoading INSTANCE = new LoginLoading();

        private LoginLoading() {
            super(null);
        }
    }

    public static final class LoginNetworkFailure extends LoginResult {
        public static final LoginNetworkFailure INSTANCE = new LoginNetworkFailure();

        private LoginNetworkFailure() {
            super(null);
        }
    }

    public static final class LoginSuccess extends LoginResult {
        public static final LoginSuccess INSTANCE = new LoginSuccess();

        private LoginSuccess() {
            super(null);
        }
    }

    public static final class LoginTwoFactorRequired extends LoginResult {
        public static final LoginTwoFactorRequired INSTANCE = new LoginTwoFactorRequired();

        private LoginTwoFactorRequired() {
            super(null);
        }
    }

    public static final class LoginServiceFailure extends LoginResult {
        /**
         * The reason is not checked and may be null; hashCode, equals and toString all handle that
         * case.
         */
        private final int code;
        private final String reason;

        public LoginServiceFailure(int code, String reason) {
            super(null);
            this.code = code;
            this.reason = reason;
        }

        public final int getCode() {
            return this.code;
        }

        public final String getReason() {
            return this.reason;
        }

        public int hashCode() {
            // Combines the fields as code * 31 plus the reason's hash. For example, code 401 with
            // a null reason gives 401 * 31 + 0 = 12431.
            int result = this.code * 31;
            String str = this.reason;
            return result + (str == null ? 0 : str.hashCode());
        }

        /**
         * Equal only to another LoginServiceFailure with the same code and a reason that matches
         * through Intrinsics.areEqual. Comparing an object with itself returns true at once.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof LoginServiceFailure)) {
                    return false;
                }
                LoginServiceFailure loginServiceFailure = (LoginServiceFailure) obj;
                if (this.code != loginServiceFailure.code) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reason, loginServiceFailure.reason)) {
                    return false;
                }
            }
            return true;
        }

        public String toString() {
            return "LoginServiceFailure(code=" + this.code + ", reason=" + this.reason + ")";
        }
    }

    public static final class UnableToLoginFailure extends LoginResult {
        /**
         * Checked at construction, so hashCode calls throwable.hashCode() without a null guard.
         */
        private final Throwable throwable;

        public UnableToLoginFailure(Throwable throwable) {
            super(null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        public int hashCode() {
            return this.throwable.hashCode();
        }

        /**
         * Equality follows the wrapped throwables through Intrinsics.areEqual. Throwable does not
         * override Object's equals, so two failures match when they wrap the same exception
         * object, unless a subtype defines its own equals.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof UnableToLoginFailure) && Intrinsics.areEqual(this.throwable, ((UnableToLoginFailure) obj).throwable);
            }
            return true;
        }

        public String toString() {
            return "UnableToLoginFailure(throwable=" + this.throwable + ")";
        }
    }

    private LoginResult() {
    }
}
