/*
 * Contract for running a connection with retry and delay settings held in ExecuteConfiguration.
 * DefaultImpls.execute$default lets callers omit the configuration: when bit 1 of the mask is set
 * it builds one with every field at its default, otherwise it forwards the one given.
 * ExecuteConfiguration is an immutable value type with field-wise equals and hashCode.
 */
package vpn.connection;

import en.DefaultConstructorMarker;

import reactive.callback.r_2;

public interface ConnectionExecutor {
    r_2 execute(ExecuteConfiguration executeConfiguration);

    abstract class DefaultImpls {
        public static r_2 execute$default(ConnectionExecutor connectionExecutor, ExecuteConfiguration executeConfiguration, int i, Object obj) {
            // Any non-null trailing argument is rejected with the message below.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Mask 31 sets all five low bits, so the bridge constructor replaces every field with
            // its default and the zeros passed here are discarded.
            return connectionExecutor.execute((i & 1) != 0 ? new ExecuteConfiguration(0, 0, 0, 0, 0, 31, (DefaultConstructorMarker) null) : executeConfiguration);
        }
    }

    public static final class ExecuteConfiguration {
        private final long noNetworkAttempts;
        private final long noNetworkDelay;
        private final long noConnectionAttempts;
        private final long noConnectionDelay;
        private final long connectionPreDelay;

        public ExecuteConfiguration(long j, long j2, long j3, long j4, long j5) {
            this.noNetworkAttempts = j;
            this.noNetworkDelay = j2;
            this.noConnectionAttempts = j3;
            this.noConnectionDelay = j4;
            this.connectionPreDelay = j5;
        }

        /**
         * Each mask bit selects the default for one field in order: 1 noNetworkAttempts=180, 2
         * noNetworkDelay=5000, 4 noConnectionAttempts=60, 8 noConnectionDelay=5000, 16
         * connectionPreDelay=3000. For example, mask 5 with explicit values 10,20,30,40,50 yields
         * 180,20,60,40,50.
         */
        public ExecuteConfiguration(long j, long j2, long j3, long j4, long j5, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 180 : j, (i & 2) != 0 ? 5000 : j2, (i & 4) != 0 ? 60 : j3, (i & 8) != 0 ? 5000 : j4, (i & 16) != 0 ? 3000 : j5);
        }

        public final long getConnectionPreDelay() {
            return this.connectionPreDelay;
        }

        public final long getNoConnectionAttempts() {
            return this.noConnectionAttempts;
        }

        public final long getNoConnectionDelay() {
            return this.noConnectionDelay;
        }

        public final long getNoNetworkAttempts() {
            return this.noNetworkAttempts;
        }

        public final long getNoNetworkDelay() {
            return this.noNetworkDelay;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExecuteConfiguration)) {
                return false;
            }
            ExecuteConfiguration executeConfiguration = (ExecuteConfiguration) obj;
            if (this.noNetworkAttempts != executeConfiguration.noNetworkAttempts || this.noNetworkDelay != executeConfiguration.noNetworkDelay || this.noConnectionAttempts != executeConfiguration.noConnectionAttempts || this.noConnectionDelay != executeConfiguration.noConnectionDelay || this.connectionPreDelay != executeConfiguration.connectionPreDelay) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the five fields with multiplier 31 in declaration order, matching equals,
            // which compares the same five fields.
            return (((((((Long.hashCode(this.noNetworkAttempts) * 31) + Long.hashCode(this.noNetworkDelay)) * 31) + Long.hashCode(this.noConnectionAttempts)) * 31) + Long.hashCode(this.noConnectionDelay)) * 31) + Long.hashCode(this.connectionPreDelay);
        }

        public String toString() {
            return "ExecuteConfiguration(noNetworkAttempts=" + this.noNetworkAttempts + ", noNetworkDelay=" + this.noNetworkDelay + ", noConnectionAttempts=" + this.noConnectionAttempts + ", noConnectionDelay=" + this.noConnectionDelay + ", connectionPreDelay=" + this.connectionPreDelay + ")";
        }
    }
}
