/*
 * Models the outcomes a connect attempt can report as a closed family of nested variants. Five
 * stateless outcomes are singletons reached through a static instance field. Three failure
 * variants each carry the value that explains them and define value equality over it. Callers tell
 * variants apart with instanceof checks. Because each stateless variant has exactly one object,
 * reference comparison also works for those five.
 */
package app.state3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import vpn.config.UserAccount;

public abstract class ConnectResult {
    /**
     * Private, so only the nested classes below can extend the base, which they may do through
     * Java's nested-class access rules.
     */
    private ConnectResult() {}

    public static final class Connected extends ConnectResult {
        /**
         * The only Connected object, since its constructor is private; equals is inherited from
         * Object, so matching is by identity, which is enough with one instance.
         */
        public static final ConnectResult.Connected instance = new ConnectResult.Connected();
        private Connected() {
            super();
        }
    }

    public static final class Connecting extends ConnectResult {
        public static final ConnectResult.Connecting instance = new ConnectResult.Connecting();
        private Connecting() {
            super();
        }
    }

    public static final class Cancelled extends ConnectResult {
        public static final ConnectResult.Cancelled instance = new ConnectResult.Cancelled();
        private Cancelled() {
            super();
        }
    }

    public static final class Idle extends ConnectResult {
        public static final ConnectResult.Idle instance = new ConnectResult.Idle();
        private Idle() {
            super();
        }
    }

    public static final class Disconnected extends ConnectResult {
        public static final ConnectResult.Disconnected instance = new ConnectResult.Disconnected();
        private Disconnected() {
            super();
        }
    }

    /**
     * Wraps a throwable. Throwable keeps Object's equals, so two instances match only when they
     * hold the same throwable object, and hashCode follows the same rule.
     */
    public static final class VerifyAccountFailure extends ConnectResult {
        @NotNull
        private final Throwable throwable;

        public VerifyAccountFailure(@NotNull Throwable throwable) {
            super();
            // Throws on a null argument before the field is assigned, so getThrowable and hashCode
            // can use the field without a check.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @NotNull
        public final Throwable getThrowable() {
            return this.throwable;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConnectResult.VerifyAccountFailure)) {
                return false;
            } else {
                ConnectResult.VerifyAccountFailure that = (ConnectResult.VerifyAccountFailure)other;
                // areEqual is null-safe, but the constructor already guarantees a non-null field,
                // so this reduces to throwable.equals.
                if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.throwable.hashCode();
        }

        @NotNull
        public String toString() {
            // The throwable prints through its own toString, normally its class name followed by
            // its message.
            return "VerifyAccountFailure(throwable=" + this.throwable + ")";
        }
    }

    /**
     * Keeps the UserAccount involved; equality and hash defer entirely to UserAccount, so whether
     * results built from separate account objects match depends on that class.
     */
    public static final class InactiveAccountFailure extends ConnectResult {
        @NotNull
        private final UserAccount userAccount;

        public InactiveAccountFailure(@NotNull UserAccount userAccount) {
            super();
            Intrinsics.checkNotNullParameter(userAccount, "userAccount");
            this.userAccount = userAccount;
        }

        @NotNull
        public final UserAccount getUserAccount() {
            return this.userAccount;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConnectResult.InactiveAccountFailure)) {
                return false;
            } else {
                ConnectResult.InactiveAccountFailure that = (ConnectResult.InactiveAccountFailure)other;
                if (!Intrinsics.areEqual(this.userAccount, that.userAccount)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.userAccount.hashCode();
        }

        @NotNull
        public String toString() {
            return "InactiveAccountFailure(userAccount=" + this.userAccount + ")";
        }
    }

    /**
     * Same shape as VerifyAccountFailure but a distinct type, so equals returns false between the
     * two even when they wrap the same throwable.
     */
    public static final class ConnectionFailure extends ConnectResult {
        @NotNull
        private final Throwable throwable;

        public ConnectionFailure(@NotNull Throwable throwable) {
            super();
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @NotNull
        public final Throwable getThrowable() {
            return this.throwable;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConnectResult.ConnectionFailure)) {
                return false;
            } else {
                ConnectResult.ConnectionFailure that = (ConnectResult.ConnectionFailure)other;
                if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.throwable.hashCode();
        }

        @NotNull
        public String toString() {
            return "ConnectionFailure(throwable=" + this.throwable + ")";
        }
    }
}
