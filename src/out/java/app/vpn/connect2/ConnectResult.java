/*
 * Represents the outcome of a connect attempt as a closed set of subclasses: the Success
 * singleton, VpnAlreadyConnectedFailure and UpdateCurrentHostFailure. Each failure type carries an
 * optional Throwable. Both failure types compare by their throwable alone, so two failures of the
 * same type with no throwable are equal and both hash to 0. The base constructor ignores its g_2
 * argument, which every subclass passes as null.
 */
package app.vpn.connect2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import en.g_2;
import en.n_2;

public abstract class ConnectResult {

    public ConnectResult(g_2 marker) {
        this();
    }

    private ConnectResult() {}

    public static final class Success extends ConnectResult {

        public static final Success instance = new Success();

        private Success() {
            super(null);
        }
    }

    public static final class VpnAlreadyConnectedFailure extends ConnectResult {
        @Nullable
        private final Throwable throwable;

        /**
         * Bit 1 of mask discards the given throwable: (x, 1, null) stores null and (x, 0, null)
         * stores x. ConnectVpnUseCase uses mask 1 to build a failure without a cause.
         */
        public VpnAlreadyConnectedFailure(@Nullable Throwable throwable, int mask, g_2 constructor) {
            this((mask & 1) != 0 ? null : throwable);
        }

        public VpnAlreadyConnectedFailure(@Nullable Throwable throwable) {
            super(null);
            this.throwable = throwable;
        }

        @Nullable
        public final Throwable getThrowable() {
            return this.throwable;
        }

        /**
         * Keeps hashCode consistent with equals: a null throwable hashes to 0, and any other
         * throwable contributes its own hash.
         */
        public int hashCode() {
            return this.throwable == null ? 0 : throwable.hashCode();
        }

        /**
         * Because of the instanceof check, a failure never matches an UpdateCurrentHostFailure,
         * even one with the same throwable. For two instances of this type, the answer is whatever
         * n_2.a returns for their throwables.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VpnAlreadyConnectedFailure)) {
                return false;
            } else {
                VpnAlreadyConnectedFailure that = (VpnAlreadyConnectedFailure) other;
                if (!n_2.a(this.throwable, that.throwable)) {
                    return false;
                }

                return true;
            }
        }

        @NonNull
        public String toString() {
            return "VpnAlreadyConnectedFailure(throwable=" + this.throwable + ")";
        }
    }

    public static final class UpdateCurrentHostFailure extends ConnectResult {
        @Nullable
        private final Throwable throwable;

        public UpdateCurrentHostFailure(@Nullable Throwable throwable) {
            super(null);
            this.throwable = throwable;
        }

        @Nullable
        public final Throwable getThrowable() {
            return this.throwable;
        }

        public int hashCode() {
            return this.throwable == null ? 0 : this.throwable.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateCurrentHostFailure)) {
                return false;
            } else {
                UpdateCurrentHostFailure that = (UpdateCurrentHostFailure) other;
                if (!n_2.a(this.throwable, that.throwable)) {
                    return false;
                }

                return true;
            }
        }

        @NonNull
        public String toString() {
            return "UpdateCurrentHostFailure(throwable=" + this.throwable + ")";
        }
    }
}
