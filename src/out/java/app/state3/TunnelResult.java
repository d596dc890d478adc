/*
 * Enumerates the states and failures a tunnel flow can report, as a closed hierarchy whose base
 * has a private constructor, so only its nested classes can extend it. Seventeen stateless states
 * are singletons exposed through a static instance field and compare by identity. Six failure
 * variants carry data and define value equality over it. Several variants share names with
 * ConnectResult's, yet they are separate types, so a TunnelResult is never equal to, or an
 * instance of, its ConnectResult namesake, and any translation between them must build a new
 * object.
 */
package app.state3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import vpn.config.UserAccount;

public abstract class TunnelResult {
    /**
     * Private, so a new state means a new nested class here, and any instanceof chain over the
     * variants will not cover it until it gains a branch.
     */
    private TunnelResult() {}

    public static final class Started extends TunnelResult {
        /**
         * Pattern shared by every stateless variant here: a private constructor plus one eagerly
         * created instance, so Object's identity equals is enough to match states.
         */
        public static final TunnelResult.Started instance = new TunnelResult.Started();
        private Started() {
            super();
        }
    }

    /**
     * A separate object from ConnectResult.Connected; identity comparison across the two
     * hierarchies is always false.
     */
    public static final class Connected extends TunnelResult {
        public static final TunnelResult.Connected instance = new TunnelResult.Connected();
        private Connected() {
            super();
        }
    }

    public static final class Idle extends TunnelResult {
        public static final TunnelResult.Idle instance = new TunnelResult.Idle();
        private Idle() {
            super();
        }
    }

    public static final class Done extends TunnelResult {
        public static final TunnelResult.Done instance = new TunnelResult.Done();
        private Done() {
            super();
        }
    }

    public static final class Disconnected extends TunnelResult {
        public static final TunnelResult.Disconnected instance = new TunnelResult.Disconnected();
        private Disconnected() {
            super();
        }
    }

    /**
     * Wraps a throwable. The constructor's null check lets hashCode and getThrowable use the field
     * unguarded, and since Throwable keeps Object's equals, two instances match only when they
     * hold the same throwable object.
     */
    public static final class RefreshTokenFailure extends TunnelResult {
        @NotNull
        private final Throwable throwable;

        public RefreshTokenFailure(@NotNull Throwable throwable) {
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
            } else if (!(other instanceof TunnelResult.RefreshTokenFailure)) {
                return false;
            } else {
                TunnelResult.RefreshTokenFailure that = (TunnelResult.RefreshTokenFailure)other;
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
            return "RefreshTokenFailure(throwable=" + this.throwable + ")";
        }
    }

    /**
     * Failure described by a numeric code and an optional reason text rather than an exception;
     * the code is stored as given with no range check, and reason may be null.
     */
    public static final class RefreshTokenServiceFailure extends TunnelResult {
        private final int code;
        @Nullable
        private final String reason;

        public RefreshTokenServiceFailure(int code, @Nullable String reason) {
            super();
            this.code = code;
            this.reason = reason;
        }

        public final int getCode() {
            return this.code;
        }

        @Nullable
        public final String getReason() {
            return this.reason;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TunnelResult.RefreshTokenServiceFailure)) {
                return false;
            } else {
                TunnelResult.RefreshTokenServiceFailure that = (TunnelResult.RefreshTokenServiceFailure)other;
                // Compares the int first, then the strings; areEqual treats two null reasons as
                // equal and a null against a non-null reason as different.
                if (this.code != that.code) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reason, that.reason)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // The usual 31-multiplier combination, with null mapped to 0: code 401 and reason null
            // gives 401 * 31 + 0 = 12431. Int overflow wraps silently, which only changes the hash
            // value.
            int result = this.code;
            result = result * 31 + (this.reason == null ? 0 : this.reason.hashCode());
            return result;
        }

        @NotNull
        public String toString() {
            // Concatenation prints a null reason as the text null, e.g.
            // RefreshTokenServiceFailure(code=401, reason=null).
            return "RefreshTokenServiceFailure(code=" + this.code + ", reason=" + this.reason + ")";
        }
    }

    public static final class Ready extends TunnelResult {
        public static final TunnelResult.Ready instance = new TunnelResult.Ready();
        private Ready() {
            super();
        }
    }

    public static final class Waiting extends TunnelResult {
        public static final TunnelResult.Waiting instance = new TunnelResult.Waiting();
        private Waiting() {
            super();
        }
    }

    public static final class Retrying extends TunnelResult {
        public static final TunnelResult.Retrying instance = new TunnelResult.Retrying();
        private Retrying() {
            super();
        }
    }

    public static final class Ignored extends TunnelResult {
        public static final TunnelResult.Ignored instance = new TunnelResult.Ignored();
        private Ignored() {
            super();
        }
    }

    public static final class Skipped extends TunnelResult {
        public static final TunnelResult.Skipped instance = new TunnelResult.Skipped();
        private Skipped() {
            super();
        }
    }

    /**
     * A stateless variant, unrelated to ResetResult.Reset, which carries a VpnProtocol; both sit
     * in the same package and are told apart only by their enclosing class.
     */
    public static final class Reset extends TunnelResult {
        public static final TunnelResult.Reset instance = new TunnelResult.Reset();
        private Reset() {
            super();
        }
    }

    public static final class Prepared extends TunnelResult {
        public static final TunnelResult.Prepared instance = new TunnelResult.Prepared();
        private Prepared() {
            super();
        }
    }

    public static final class Paused extends TunnelResult {
        public static final TunnelResult.Paused instance = new TunnelResult.Paused();
        private Paused() {
            super();
        }
    }

    public static final class Timeout extends TunnelResult {
        public static final TunnelResult.Timeout instance = new TunnelResult.Timeout();
        private Timeout() {
            super();
        }
    }

    public static final class Cancelled extends TunnelResult {
        public static final TunnelResult.Cancelled instance = new TunnelResult.Cancelled();
        private Cancelled() {
            super();
        }
    }

    public static final class Finished extends TunnelResult {
        public static final TunnelResult.Finished instance = new TunnelResult.Finished();
        private Finished() {
            super();
        }
    }

    public static final class Stopped extends TunnelResult {
        public static final TunnelResult.Stopped instance = new TunnelResult.Stopped();
        private Stopped() {
            super();
        }
    }

    /**
     * Same structure as ConnectResult.VerifyAccountFailure but not interchangeable with it: equals
     * here rejects anything that is not a TunnelResult.VerifyAccountFailure.
     */
    public static final class VerifyAccountFailure extends TunnelResult {
        @NotNull
        private final Throwable throwable;

        public VerifyAccountFailure(@NotNull Throwable throwable) {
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
            } else if (!(other instanceof TunnelResult.VerifyAccountFailure)) {
                return false;
            } else {
                TunnelResult.VerifyAccountFailure that = (TunnelResult.VerifyAccountFailure)other;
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
            return "VerifyAccountFailure(throwable=" + this.throwable + ")";
        }
    }

    /**
     * Keeps the UserAccount involved; equality and hash defer entirely to UserAccount, so whether
     * two instances built from separate account objects match depends on that class.
     */
    public static final class InactiveAccountFailure extends TunnelResult {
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
            } else if (!(other instanceof TunnelResult.InactiveAccountFailure)) {
                return false;
            } else {
                TunnelResult.InactiveAccountFailure that = (TunnelResult.InactiveAccountFailure)other;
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
     * Wraps a throwable like RefreshTokenFailure and VerifyAccountFailure but as its own type, so
     * equals returns false across these classes even for the same throwable.
     */
    public static final class ConnectionFailure extends TunnelResult {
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
            } else if (!(other instanceof TunnelResult.ConnectionFailure)) {
                return false;
            } else {
                TunnelResult.ConnectionFailure that = (TunnelResult.ConnectionFailure)other;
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

    /**
     * Carries a code and nullable reason with the same equals and hash rules as
     * RefreshTokenServiceFailure. A WireGuardServiceFailure and a RefreshTokenServiceFailure with
     * identical fields still differ, because the type check in equals fails first.
     */
    public static final class WireGuardServiceFailure extends TunnelResult {
        private final int code;
        @Nullable
        private final String reason;

        public WireGuardServiceFailure(int code, @Nullable String reason) {
            super();
            this.code = code;
            this.reason = reason;
        }

        public final int getCode() {
            return this.code;
        }

        @Nullable
        public final String getReason() {
            return this.reason;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TunnelResult.WireGuardServiceFailure)) {
                return false;
            } else {
                TunnelResult.WireGuardServiceFailure that = (TunnelResult.WireGuardServiceFailure)other;
                if (this.code != that.code) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reason, that.reason)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            int result = this.code;
            // Example: code 2 with reason null gives 2 * 31 = 62; code 0 with a reason whose hash
            // is 62 also gives 62, and equals then separates them by comparing both fields.
            result = result * 31 + (this.reason == null ? 0 : this.reason.hashCode());
            return result;
        }

        @NotNull
        public String toString() {
            // A null reason appears as reason=null in the output, e.g.
            // WireGuardServiceFailure(code=2, reason=null).
            return "WireGuardServiceFailure(code=" + this.code + ", reason=" + this.reason + ")";
        }
    }
}
