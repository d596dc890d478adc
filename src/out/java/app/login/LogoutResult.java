/*
 * Lists the outcomes of a logout attempt. Idle, loading and success are shared singleton instances
 * with private constructors, and UnableToLogoutFailure wraps a Throwable.
 */
package app.login;

import en.DefaultConstructorMarker;
import en.Intrinsics;

public abstract class LogoutResult {

    /**
     * Subclasses pass null here. The marker only selects this overload, which hands off to the
     * private constructor.
     */
    public LogoutResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LogoutIdle extends LogoutResult {
        public static final LogoutIdle INSTANCE = new LogoutIdle();

        private LogoutIdle() {
            super(null);
        }
    }

    public static final class LogoutLoading extends LogoutResult {
        public static final LogoutLoading INSTANCE = new LogoutLoading();

        private LogoutLoading() {
            super(null);
        }
    }

    public static final class LogoutSuccess extends LogoutResult {
        public static final LogoutSuccess INSTANCE = new LogoutSuccess();

        private LogoutSuccess() {
            super(null);
        }
    }

    public static final class UnableToLogoutFailure extends LogoutResult {
        private final Throwable throwable;

        public UnableToLogoutFailure(Throwable throwable) {
            super(null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        /**
         * Needs no null guard, because the constructor checks the throwable before storing it.
         */
        public int hashCode() {
            return this.throwable.hashCode();
        }

        /**
         * Compares the wrapped throwables through Intrinsics.areEqual. Two failures built from the
         * same exception object are equal, but separate exceptions with the same message are not,
         * unless their type overrides equals.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof UnableToLogoutFailure) && Intrinsics.areEqual(this.throwable, ((UnableToLogoutFailure) obj).throwable);
            }
            return true;
        }

        public String toString() {
            return "UnableToLogoutFailure(throwable=" + this.throwable + ")";
        }
    }

    private LogoutResult() {
    }
}
