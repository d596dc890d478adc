/*
 * Represents two outcomes as a closed hierarchy: a singleton Ok, and Reset, which carries a
 * VpnProtocol. The private base constructor keeps the set of variants closed to the nested
 * classes.
 */
package app.state3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import vpn.config.VpnProtocol;

public abstract class ResetResult {
    private ResetResult() {}

    public static final class Ok extends ResetResult {
        public static final ResetResult.Ok instance = new ResetResult.Ok();
        private Ok() {
            super();
        }
    }

    /**
     * Carries a non-null VpnProtocol, checked in the constructor. Equality and hash delegate
     * entirely to the protocol, so results holding the same protocol collapse to one entry in a
     * set or map key.
     */
    public static final class Reset extends ResetResult {
        @NotNull
        private final VpnProtocol protocol;

        public Reset(@NotNull VpnProtocol protocol) {
            super();
            Intrinsics.checkNotNullParameter(protocol, "protocol");
            this.protocol = protocol;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResetResult.Reset)) {
                return false;
            } else {
                ResetResult.Reset that = (ResetResult.Reset)other;
                if (!Intrinsics.areEqual(this.protocol, that.protocol)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.protocol.hashCode();
        }

        @NotNull
        public String toString() {
            return "Reset(protocol=" + this.protocol + ")";
        }
    }
}
