/*
 * Models each state a connection can report as its own subclass of one abstract type. Sixteen
 * variants carry no data and exist as one shared INSTANCE each behind a private constructor, so
 * they compare by identity through Object.equals. Six failure variants carry a cause, an account,
 * or a code and reason, and define value equality, hashing and a toString that prints the class
 * name with its values. Every variant is built through super(null), which reaches the marker
 * constructor and from it the private no-argument one.
 */
package app.state3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import vpn.config.UserAccount;

public abstract class ConnectionState {

    /**
     * The private constructor allows no second Cancelled, so == and instanceof give the same
     * answer.
     */
    public static final class Cancelled extends ConnectionState {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }
    }

    /**
     * Reachable only through INSTANCE, because the constructor is private.
     */
    public static final class Connected extends ConnectionState {
        public static final Connected INSTANCE = new Connected();

        private Connected() {
            super(null);
        }
    }

    /**
     * Wraps a non-null Throwable; a null argument throws at the check before the field is set.
     */
    public static final class ConnectionFailure extends ConnectionState {
        private final Throwable cause;

        public ConnectionFailure(Throwable throwable) {
            super(null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.cause = throwable;
        }

        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectionFailure)) {
                return false;
            }
            // Delegates to the cause. Throwable keeps Object.equals, so two failures wrapping
            // distinct exceptions with the same message are unequal.
            return Intrinsics.areEqual(this.cause, ((ConnectionFailure) other).cause);
        }

        @Override
        public int hashCode() {
            // Agrees with equals: the cause's identity-based hash, so equal failures hash alike.
            return this.cause.hashCode();
        }

        @Override
        public String toString() {
            Throwable throwable = this.cause;
            // Prints the cause under the label throwable, using Throwable.toString, which gives
            // the class name plus any message.
            StringBuilder builder = new StringBuilder("ConnectionFailure(throwable=");
            builder.append(throwable);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Single shared instance, compared by identity.
     */
    public static final class Connecting extends ConnectionState {
        public static final Connecting INSTANCE = new Connecting();

        private Connecting() {
            super(null);
        }
    }

    /**
     * Singleton; the private constructor keeps INSTANCE the only value.
     */
    public static final class Disconnected extends ConnectionState {
        public static final Disconnected INSTANCE = new Disconnected();

        private Disconnected() {
            super(null);
        }
    }

    /**
     * Singleton reached through INSTANCE, with no fields.
     */
    public static final class Disconnecting extends ConnectionState {
        public static final Disconnecting INSTANCE = new Disconnecting();

        private Disconnecting() {
            super(null);
        }
    }

    /**
     * One shared instance; a separate type from LocationState.Empty, so the two never compare
     * equal.
     */
    public static final class Empty extends ConnectionState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    /**
     * Singleton with identity equality.
     */
    public static final class Idle extends ConnectionState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    /**
     * Pairs an int code with a reason that may be null, since the constructor checks neither.
     */
    public static final class Ikev2ServiceFailure extends ConnectionState {
        private final int code;
        private final String reason;

        public Ikev2ServiceFailure(int code, String reason) {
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

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Ikev2ServiceFailure)) {
                return false;
            }
            Ikev2ServiceFailure ikev2ServiceFailure = (Ikev2ServiceFailure) other;
            // Codes compare as ints and reasons compare null-safely, so two null reasons with the
            // same code are equal.
            return this.code == ikev2ServiceFailure.code && Intrinsics.areEqual(this.reason, ikev2ServiceFailure.reason);
        }

        @Override
        public int hashCode() {
            int code = this.code;
            String reason = this.reason;
            // A null reason adds 0, so code 2 with a null reason hashes to 62. code * 31 wraps
            // silently once the code's magnitude passes about 69 million.
            return (code * 31) + (reason == null ? 0 : reason.hashCode());
        }

        @Override
        public String toString() {
            int code = this.code;
            String reason = this.reason;
            StringBuilder builder = new StringBuilder("Ikev2ServiceFailure(code=");
            builder.append(code);
            builder.append(", reason=");
            // A null reason prints as the text null, for example Ikev2ServiceFailure(code=2,
            // reason=null).
            builder.append(reason);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Carries a non-null UserAccount; equality, hash and printing follow UserAccount's own
     * methods.
     */
    public static final class InactiveAccountFailure extends ConnectionState {
        private final UserAccount account;

        public InactiveAccountFailure(UserAccount userAccount) {
            super(null);
            Intrinsics.checkNotNullParameter(userAccount, "account");
            this.account = userAccount;
        }

        public final UserAccount getAccount() {
            return this.account;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InactiveAccountFailure)) {
                return false;
            }
            return Intrinsics.areEqual(this.account, ((InactiveAccountFailure) other).account);
        }

        @Override
        public int hashCode() {
            return this.account.hashCode();
        }

        @Override
        public String toString() {
            UserAccount userAccount = this.account;
            StringBuilder builder = new StringBuilder("InactiveAccountFailure(account=");
            builder.append(userAccount);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Singleton; compare with == or instanceof.
     */
    public static final class Initial extends ConnectionState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super(null);
        }
    }

    /**
     * One shared instance; distinct from LocationState.Loading, which is a separate type.
     */
    public static final class Loading extends ConnectionState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    /**
     * Singleton with no data.
     */
    public static final class Offline extends ConnectionState {
        public static final Offline INSTANCE = new Offline();

        private Offline() {
            super(null);
        }
    }

    /**
     * Singleton with no data, reached through INSTANCE.
     */
    public static final class Online extends ConnectionState {
        public static final Online INSTANCE = new Online();

        private Online() {
            super(null);
        }
    }

    /**
     * Shared instance behind a private constructor.
     */
    public static final class Paused extends ConnectionState {
        public static final Paused INSTANCE = new Paused();

        private Paused() {
            super(null);
        }
    }

    /**
     * Singleton; identity equality.
     */
    public static final class Ready extends ConnectionState {
        public static final Ready INSTANCE = new Ready();

        private Ready() {
            super(null);
        }
    }

    /**
     * Singleton with no fields.
     */
    public static final class Reconnecting extends ConnectionState {
        public static final Reconnecting INSTANCE = new Reconnecting();

        private Reconnecting() {
            super(null);
        }
    }

    /**
     * Same shape and rules as ConnectionFailure. A distinct type, so a RefreshTokenFailure never
     * equals a ConnectionFailure holding the same cause.
     */
    public static final class RefreshTokenFailure extends ConnectionState {
        private final Throwable cause;

        public RefreshTokenFailure(Throwable throwable) {
            super(null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.cause = throwable;
        }

        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RefreshTokenFailure)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, ((RefreshTokenFailure) other).cause);
        }

        @Override
        public int hashCode() {
            return this.cause.hashCode();
        }

        @Override
        public String toString() {
            Throwable throwable = this.cause;
            StringBuilder builder = new StringBuilder("RefreshTokenFailure(throwable=");
            builder.append(throwable);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Same shape as Ikev2ServiceFailure, but each equals checks its own class, so equal code and
     * reason across the two types still compare unequal.
     */
    public static final class RefreshTokenServiceFailure extends ConnectionState {
        private final int code;
        private final String reason;

        public RefreshTokenServiceFailure(int code, String reason) {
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

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RefreshTokenServiceFailure)) {
                return false;
            }
            RefreshTokenServiceFailure refreshTokenServiceFailure = (RefreshTokenServiceFailure) other;
            return this.code == refreshTokenServiceFailure.code && Intrinsics.areEqual(this.reason, refreshTokenServiceFailure.reason);
        }

        @Override
        public int hashCode() {
            int code = this.code;
            String reason = this.reason;
            // A null reason counts as 0, as in Ikev2ServiceFailure.
            return (code * 31) + (reason == null ? 0 : reason.hashCode());
        }

        @Override
        public String toString() {
            int code = this.code;
            String reason = this.reason;
            StringBuilder builder = new StringBuilder("RefreshTokenServiceFailure(code=");
            builder.append(code);
            builder.append(", reason=");
            builder.append(reason);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Singleton with identity equality.
     */
    public static final class Stopped extends ConnectionState {
        public static final Stopped INSTANCE = new Stopped();

        private Stopped() {
            super(null);
        }
    }

    /**
     * Shared instance behind a private constructor.
     */
    public static final class Verified extends ConnectionState {
        public static final Verified INSTANCE = new Verified();

        private Verified() {
            super(null);
        }
    }

    /**
     * Another Throwable holder; its instanceof test keeps it unequal to the other failure types
     * even with the same cause.
     */
    public static final class VerifyAccountFailure extends ConnectionState {
        private final Throwable cause;

        public VerifyAccountFailure(Throwable throwable) {
            super(null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.cause = throwable;
        }

        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerifyAccountFailure)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, ((VerifyAccountFailure) other).cause);
        }

        @Override
        public int hashCode() {
            return this.cause.hashCode();
        }

        @Override
        public String toString() {
            Throwable throwable = this.cause;
            StringBuilder builder = new StringBuilder("VerifyAccountFailure(throwable=");
            builder.append(throwable);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Private, so construction must go through the marker constructor below.
     */
    private ConnectionState() {
    }

    /**
     * The marker is ignored. Each nested variant calls super(null), which resolves here as the
     * only one-argument constructor and then delegates to the private one.
     */
    public ConnectionState(DefaultConstructorMarker marker) {
        this();
    }
}
