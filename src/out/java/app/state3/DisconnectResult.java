/*
 * Models two disconnect outcomes as a closed hierarchy: a singleton success and a failure that
 * wraps a throwable. The private base constructor limits subclasses to the nested ones.
 */
package app.state3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DisconnectResult {
    private DisconnectResult() {}

    public static final class Disconnected extends DisconnectResult {
        /**
         * Single shared success object; compare it by identity or instanceof.
         */
        public static final DisconnectResult.Disconnected instance = new DisconnectResult.Disconnected();
        private Disconnected() {
            super();
        }
    }

    /**
     * Holds the throwable behind the failure. The constructor refuses null, and equality and hash
     * follow the throwable, which for Throwable means the same object.
     */
    public static final class UnableToDisconnectFailure extends DisconnectResult {
        @NotNull
        private final Throwable throwable;

        public UnableToDisconnectFailure(@NotNull Throwable throwable) {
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
            } else if (!(other instanceof DisconnectResult.UnableToDisconnectFailure)) {
                return false;
            } else {
                DisconnectResult.UnableToDisconnectFailure that = (DisconnectResult.UnableToDisconnectFailure)other;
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
            return "UnableToDisconnectFailure(throwable=" + this.throwable + ")";
        }
    }
}
