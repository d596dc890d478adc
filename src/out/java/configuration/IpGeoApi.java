/*
 * ApiConfiguration for an IP geolocation service. It adds an API version and an API key to host
 * and mirrors; all four are checked as non-null, and all four feed equals, hashCode and toString.
 */
package configuration;

import java.util.List;

import en.Intrinsics;

public final class IpGeoApi extends ApiConfiguration {
    private final String apiKey;
    private final String apiVersion;
    /**
     * These fields shadow the base class fields; getHost and getMirrors return these.
     */
    private final String host;
    private final List mirrors;

    public IpGeoApi(String host, List mirrors, String apiVersion, String apiKey) {
        // The base constructor checks host and mirrors, and this body checks them again along with
        // apiVersion and apiKey.
        super(host, mirrors);
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(mirrors, "mirrors");
        Intrinsics.checkNotNullParameter(apiVersion, "apiVersion");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.host = host;
        this.mirrors = mirrors;
        this.apiVersion = apiVersion;
        this.apiKey = apiKey;
    }

    @Override
    public String getHost() {
        return this.host;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getApiVersion() {
        return this.apiVersion;
    }

    public List getMirrors() {
        return this.mirrors;
    }

    public int hashCode() {
        // Folds in host, mirrors, apiVersion and apiKey in that order as previous * 31 + field
        // hash. Changing only apiKey changes only the last term.
        return (((((this.host.hashCode() * 31) + this.mirrors.hashCode()) * 31) + this.apiVersion.hashCode()) * 31) + this.apiKey.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IpGeoApi)) {
                return false;
            }
            IpGeoApi ipGeoApi = (IpGeoApi) obj;
            if (!Intrinsics.areEqual(this.host, ipGeoApi.host) || !Intrinsics.areEqual(this.mirrors, ipGeoApi.mirrors) || !Intrinsics.areEqual(this.apiVersion, ipGeoApi.apiVersion) || !Intrinsics.areEqual(this.apiKey, ipGeoApi.apiKey)) {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        return "IpGeoApi(host=" + this.host + ", mirrors=" + this.mirrors + ", apiVersion=" + this.apiVersion + ", apiKey=" + this.apiKey + ")";
    }
}
