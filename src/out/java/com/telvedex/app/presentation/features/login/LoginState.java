/*
 * Defines the set of login results held in LoginViewModel's loginState field, as nested subclasses
 * of one abstract base. Both base constructors lead to the private no-argument one, and every
 * nested subclass calls the marker form with null. States without data are singletons reached
 * through INSTANCE and compare by identity. Error and UnableToLogin carry data and compare by
 * value.
 */
package com.telvedex.app.presentation.features.login;

public abstract class LoginState {

    private LoginState() {
    }

    public LoginState(en.g_2 $constructor_marker) {
        this();
    }

    /**
     * LoginViewModel sets this before each login request starts, so it is seen before any result.
     */
    public static final class Loading extends LoginState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Success extends LoginState {
        public static final Success INSTANCE = new Success();

        private Success() {
            super(null);
        }
    }

    public static final class Expired extends LoginState {
        public static final Expired INSTANCE = new Expired();

        private Expired() {
            super(null);
        }
    }

    public static final class Unverified extends LoginState {
        public static final Unverified INSTANCE = new Unverified();

        private Unverified() {
            super(null);
        }
    }

    public static final class Blocked extends LoginState {
        public static final Blocked INSTANCE = new Blocked();

        private Blocked() {
            super(null);
        }
    }

    public static final class NotConfirmed extends LoginState {
        public static final NotConfirmed INSTANCE = new NotConfirmed();

        private NotConfirmed() {
            super(null);
        }
    }

    public static final class Error extends LoginState {
        /**
         * Stored as given, so equality and hash depend on this throwable's own equals and
         * hashCode. Throwable inherits these from Object, so two Error states built from separate
         * failures are unequal unless a subclass overrides them.
         */
        private final Throwable throwable;

        public Error(Throwable throwable) {
            super(null);
            en.n_2.f(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        public String toString() {
            // Relies on the throwable's own toString, which for Throwable includes its class name
            // and message.
            Throwable th = this.throwable;
            return "Error(throwable=" + th + ")";
        }

        public int hashCode() {
            return this.throwable.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error other2 = (Error) other;
            if (!en.n_2.a(this.throwable, other2.throwable)) {
                return false;
            }
            return true;
        }
    }

    public static final class Offline extends LoginState {
        public static final Offline INSTANCE = new Offline();

        private Offline() {
            super(null);
        }
    }

    public static final class Suspended extends LoginState {
        public static final Suspended INSTANCE = new Suspended();

        private Suspended() {
            super(null);
        }
    }

    public static final class UnableToLogin extends LoginState {
        private final String message;
        private final int errorCode;

        public UnableToLogin(String message, int errorCode) {
            super(null);
            en.n_2.f(message, "message");
            this.message = message;
            this.errorCode = errorCode;
        }

        public String toString() {
            String str = this.message;
            java.lang.String prefix = "UnableToLogin(message=";
            int i = this.errorCode;
            // Produces text such as UnableToLogin(message=Bad request, errorCode=400).
            return prefix + str + ", errorCode=" + i + ")";
        }

        public int hashCode() {
            int i = 31;
            // Combines both fields that equals compares, so equal states hash alike: a message
            // hash of 10 and code 5 give 10 × 31 + 5 = 315. Integer overflow wraps, which still
            // keeps the hash consistent.
            return this.message.hashCode() * i + this.errorCode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnableToLogin)) {
                return false;
            }
            UnableToLogin other2 = (UnableToLogin) other;
            if (!en.n_2.a(this.message, other2.message)) {
                return false;
            }
            // The same message with a different code makes the two states unequal.
            if (this.errorCode != other2.errorCode) {
                return false;
            }
            return true;
        }
    }

    public static final class InvalidCredentials extends LoginState {
        public static final InvalidCredentials INSTANCE = new InvalidCredentials();

        private InvalidCredentials() {
            super(null);
        }
    }
}
