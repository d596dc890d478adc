/*
 * Lists the states of a server update and connection flow as a closed family of subclasses. Most
 * states carry no data and exist as one shared INSTANCE each, so they can be matched by reference
 * or instanceof. Three carry data: two service failures pair an integer code with an optional
 * reason string, and UnableToUpdateServersFailure wraps a required Throwable. Only the states that
 * carry data define value equality, toString and hashCode; the singletons rely on identity.
 */
package app.domain.servers;

import en.n_2;

public abstract class UpdateServersState {
    /**
     * Private so that only the nested state classes can extend it, which lets a chain of
     * instanceof checks treat the set as complete.
     */
    private UpdateServersState() {
    }

    public static final class Loading extends UpdateServersState {
        /**
         * Each singleton state has a private constructor, so this INSTANCE is the only Loading
         * object and reference comparison is enough.
         */
        public static final UpdateServersState.Loading INSTANCE = new UpdateServersState.Loading();

        private Loading() {
            super();
        }
    }

    public static final class Idle extends UpdateServersState {
        /**
         * As with Loading, one shared Idle object stands for every idle state.
         */
        public static final UpdateServersState.Idle INSTANCE = new UpdateServersState.Idle();

        private Idle() {
            super();
        }
    }

    public static final class Reset extends UpdateServersState {
        public static final UpdateServersState.Reset INSTANCE = new UpdateServersState.Reset();

        private Reset() {
            super();
        }
    }

    public static final class ServersUpdated extends UpdateServersState {
        public static final UpdateServersState.ServersUpdated INSTANCE = new UpdateServersState.ServersUpdated();

        private ServersUpdated() {
            super();
        }
    }

    public static final class Connecting extends UpdateServersState {
        public static final UpdateServersState.Connecting INSTANCE = new UpdateServersState.Connecting();

        private Connecting() {
            super();
        }
    }

    public static final class Disconnected extends UpdateServersState {
        public static final UpdateServersState.Disconnected INSTANCE = new UpdateServersState.Disconnected();

        private Disconnected() {
            super();
        }
    }

    public static final class Connected extends UpdateServersState {
        public static final UpdateServersState.Connected INSTANCE = new UpdateServersState.Connected();

        private Connected() {
            super();
        }
    }

    public static final class Disconnecting extends UpdateServersState {
        public static final UpdateServersState.Disconnecting INSTANCE = new UpdateServersState.Disconnecting();

        private Disconnecting() {
            super();
        }
    }

    public static final class Refreshing extends UpdateServersState {
        public static final UpdateServersState.Refreshing INSTANCE = new UpdateServersState.Refreshing();

        private Refreshing() {
            super();
        }
    }

    public static final class UpdatingServers extends UpdateServersState {
        public static final UpdateServersState.UpdatingServers INSTANCE = new UpdateServersState.UpdatingServers();

        private UpdatingServers() {
            super();
        }
    }

    public static final class UpdateServersServiceFailure extends UpdateServersState {
        /**
         * The service's numeric status code; kept as a primitive, so it always has a value, unlike
         * reason.
         */
        private final int code;
        /**
         * Not null-checked in the constructor, so it may be null; equals and hashCode both allow
         * for that.
         */
        private final String reason;

        public final int getCode() {
            return this.code;
        }

        public final String getReason() {
            return this.reason;
        }

        public UpdateServersServiceFailure(int code, String reason) {
            super();
            this.code = code;
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "UpdateServersServiceFailure(code=" + this.code + ", reason=" + this.reason + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateServersState.UpdateServersServiceFailure)) {
                return false;
            } else {
                UpdateServersState.UpdateServersServiceFailure failure = (UpdateServersState.UpdateServersServiceFailure) other;
                // Codes are compared first as plain ints, and only when they agree is the possibly
                // null reason compared via n_2.a.
                if (this.code != failure.code) {
                    return false;
                } else {
                    return n_2.a(this.reason, failure.reason);
                }
            }
        }

        @Override
        public int hashCode() {
            int result;
            int reasonHash;
            label17:
            {
                // The hash mixes code and reason as code * 31 plus the reason hash; with code 401
                // and a null reason the result is 401 * 31 + 0 = 12431.
                result = this.code * 31;
                // A null reason contributes 0 instead of calling hashCode on null.
                if (this.reason == null) {
                    reasonHash = 0;
                    break label17;
                }

                reasonHash = this.reason.hashCode();
            }

            return result + reasonHash;
        }
    }

    /**
     * Same shape and equality rules as UpdateServersServiceFailure, but a distinct type, so a
     * failure from the token refresh never equals one from the server update even with the same
     * code and reason.
     */
    public static final class RefreshTokenServiceFailure extends UpdateServersState {
        private final int code;
        private final String reason;

        public final int getCode() {
            return this.code;
        }

        public final String getReason() {
            return this.reason;
        }

        public RefreshTokenServiceFailure(int code, String reason) {
            super();
            this.code = code;
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "RefreshTokenServiceFailure(code=" + this.code + ", reason=" + this.reason + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateServersState.RefreshTokenServiceFailure)) {
                return false;
            } else {
                UpdateServersState.RefreshTokenServiceFailure failure = (UpdateServersState.RefreshTokenServiceFailure) other;
                if (this.code != failure.code) {
                    return false;
                } else {
                    return n_2.a(this.reason, failure.reason);
                }
            }
        }

        @Override
        public int hashCode() {
            int result;
            int reasonHash;
            label17:
            {
                result = this.code * 31;
                // The labelled block lets a null reason skip its hashCode call; for code 500 and a
                // null reason the hash is 15500.
                if (this.reason == null) {
                    reasonHash = 0;
                    break label17;
                }

                reasonHash = this.reason.hashCode();
            }

            return result + reasonHash;
        }
    }

    public static final class RefreshSucceeded extends UpdateServersState {
        /**
         * A shared singleton like the other states without data, compared by identity since it
         * defines no equals.
         */
        public static final UpdateServersState.RefreshSucceeded INSTANCE = new UpdateServersState.RefreshSucceeded();

        private RefreshSucceeded() {
            super();
        }
    }

    public static final class UnableToUpdateServersFailure extends UpdateServersState {
        private final Throwable throwable;

        public final Throwable getThrowable() {
            return this.throwable;
        }

        public UnableToUpdateServersFailure(Throwable throwable) {
            super();
            // Unlike the service failures, the throwable is required; it is passed to n_2.f with
            // its name before being stored.
            n_2.f(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        public String toString() {
            return "UnableToUpdateServersFailure(throwable=" + this.throwable + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateServersState.UnableToUpdateServersFailure)) {
                return false;
            } else {
                UpdateServersState.UnableToUpdateServersFailure failure = (UpdateServersState.UnableToUpdateServersFailure) other;
                // Equality goes through the wrapped throwables via n_2.a.
                return n_2.a(this.throwable, failure.throwable);
            }
        }

        @Override
        public int hashCode() {
            // Hashes only the wrapped throwable, the same single field that equals compares.
            return this.throwable.hashCode();
        }
    }
}
