package remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Settings for controlling Remote Config behavior.
 */
public class RemoteConfigSettings {
    /**
     * Both values are in seconds. Values set through the Builder are never negative.
     */
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    private RemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;

        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /**
     * Builder class for creating {@link RemoteConfigSettings} instances.
     */
    public static class Builder {
        /**
         * The default fetch timeout is 60 seconds unless setFetchTimeoutInSeconds is called.
         */
        private long fetchTimeoutInSeconds = 60;
        /**
         * The default comes from ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS.
         */
        private long minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        /**
         * Set the fetch connection timeout (in seconds).
         *
         * @return The {@link RemoteConfigSettings.Builder} to facilitate chaining.
         */
        public Builder setFetchTimeoutInSeconds(long fetchConnectionTimeout) {
            // Zero is accepted. Only negative values are rejected, and the builder is left
            // unchanged.
            if (fetchConnectionTimeout < 0) {
                throw new IllegalArgumentException(
                        String.format(
                                "Fetch connection timeout has to be a"
                                        + " non-negative number. %d is an invalid argument",
                                fetchConnectionTimeout));
            }

            this.fetchTimeoutInSeconds = fetchConnectionTimeout;
            return this;
        }

        /**
         * Set the minimum interval (in seconds) between Remote Config fetches.
         *
         * @return The {@link RemoteConfigSettings.Builder} to facilitate chaining.
         */
        public Builder setMinimumFetchIntervalInSeconds(long fetchMinIntervalInSeconds) {
            // Zero is accepted, so every fetch is allowed. Negative values throw and leave the
            // previous value in place.
            if (fetchMinIntervalInSeconds < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + fetchMinIntervalInSeconds
                                + " is an invalid argument");
            }

            this.minimumFetchIntervalInSeconds = fetchMinIntervalInSeconds;
            return this;
        }

        /**
         * Create a {@link RemoteConfigSettings} instance from the contents of this {@link Builder}.
         *
         * @return A new {@link RemoteConfigSettings} instance.
         */
        public RemoteConfigSettings build() {
            // The current values are copied into a new instance. Later setter calls on this
            // builder do not change settings already built.
            return new RemoteConfigSettings(this);
        }
    }
}
