/*
 * Two-way choice for IP geolocation: a shared IpGeoDisabled singleton, or IpGeoEnabled wrapping an
 * IpGeoApi. FeatureCompatibility uses the disabled singleton as its default.
 */
package configuration;

import en.DefaultConstructorMarker;
import en.Intrinsics;

public abstract class IpGeoState {
    private IpGeoState() {
    }

    public IpGeoState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Has no equals override, so comparisons rely on the private constructor creating only the one
     * INSTANCE.
     */
    public static final class IpGeoDisabled extends IpGeoState {
        public static final IpGeoDisabled INSTANCE = new IpGeoDisabled();

        private IpGeoDisabled() {
            super(null);
        }
    }

    public static final class IpGeoEnabled extends IpGeoState {
        private final IpGeoApi ipGeoApi;

        public IpGeoEnabled(IpGeoApi ipGeoApi) {
            super(null);
            Intrinsics.checkNotNullParameter(ipGeoApi, "ipGeoApi");
            this.ipGeoApi = ipGeoApi;
        }

        public final IpGeoApi getIpGeoApi() {
            return this.ipGeoApi;
        }

        public int hashCode() {
            return this.ipGeoApi.hashCode();
        }

        /**
         * Two enabled states are equal when their IpGeoApi values are equal, and IpGeoApi defines
         * that over host, mirrors, apiVersion and apiKey.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof IpGeoEnabled)) {
                    return false;
                }
                IpGeoEnabled ipGeoEnabled = (IpGeoEnabled) obj;
                if (!Intrinsics.areEqual(this.ipGeoApi, ipGeoEnabled.ipGeoApi)) {
                    return false;
                }
            }
            return true;
        }

        public String toString() {
            return "Enabled(ipGeoApi=" + this.ipGeoApi + ")";
        }
    }
}
