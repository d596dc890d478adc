/*
 * Represents each state of a configuration update as a subclass of one abstract type. Most states,
 * such as Idle, Pending, Saving, Updated, Applied and Stale, are singletons with private
 * constructors and are matched by instanceof or identity. Two states carry data and compare by
 * value: a service failure with an int code and a reason string, and a failure wrapping a
 * Throwable. Subclasses reach the private constructor through the public DefaultConstructorMarker
 * constructor, passing null.
 */
package app.auth2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigurationUpdateResult {
    private ConfigurationUpdateResult() {
    }

    /**
     * Each singleton keeps its constructor private, so the static instance is the only copy
     * outside code can use, which lets the inherited identity equals stand in for value equality.
     */
    public static final class Idle extends ConfigurationUpdateResult {
        public static final Idle instance = new Idle();
        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Loading extends ConfigurationUpdateResult {
        public static final Loading instance = new Loading();

        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Pending extends ConfigurationUpdateResult {
        public static final Pending instance = new Pending();

        private Pending() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Rejected extends ConfigurationUpdateResult {
        public static final Rejected instance = new Rejected();

        private Rejected() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Empty extends ConfigurationUpdateResult {
        public static final Empty instance = new Empty();
        private Empty() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Unchanged extends ConfigurationUpdateResult {
        public static final Unchanged instance = new Unchanged();
        private Unchanged() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Value type over an int code and a String reason: equal when both match, hashed from both.
     */
    public static final class RefreshTokenServiceFailure extends ConfigurationUpdateResult {
        private final int code;
        private final String reason;

        public RefreshTokenServiceFailure(int code, String reason) {
            super((DefaultConstructorMarker) null);
            this.code = code;
            this.reason = reason;
        }

        /**
         * Checks for the same reference first, then the type, then the int code, and finally the
         * reason through Intrinsics.a.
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
         * Example: code 7 with a null reason hashes to 7 * 31 + 0 = 217; a non-null reason adds
         * its String hash in place of the 0.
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

    public static final class Saving extends ConfigurationUpdateResult {
        public static final Saving instance = new Saving();
        private Saving() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Updated extends ConfigurationUpdateResult {
        public static final Updated instance = new Updated();
        private Updated() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Reset extends ConfigurationUpdateResult {
        public static final Reset instance = new Reset();
        private Reset() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Applied extends ConfigurationUpdateResult {
        public static final Applied instance = new Applied();
        private Applied() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Stale extends ConfigurationUpdateResult {
        public static final Stale instance = new Stale();
        private Stale() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Wraps a Throwable and compares, hashes and prints through it.
     */
    public static final class UnableToUpdateConfigurationFailure extends ConfigurationUpdateResult {
        private final Throwable throwable;

        public UnableToUpdateConfigurationFailure(Throwable throwable) {
            super((DefaultConstructorMarker) null);
            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnableToUpdateConfigurationFailure)) {
                return false;
            }
            if (!Intrinsics.a(this.throwable, ((UnableToUpdateConfigurationFailure) other).throwable)) {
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
            return "UnableToUpdateConfigurationFailure(throwable=" + this.throwable + ')';
        }
    }

    /**
     * Forwards to the private constructor; the marker argument is unused.
     */
    public /* synthetic */ ConfigurationUpdateResult(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
