/*
 * Describes the WireGuard endpoint set: a base host, mirror hosts, two endpoint paths and a
 * credentials token. It passes host and mirrors up to ApiConfiguration but keeps its own
 * references and answers getHost and getMirrors from them. As a value type, its equality, hash and
 * text form use the five fields declared here.
 */
package configuration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WireGuardApi extends ApiConfiguration {
    private final String host;
    private final List mirrors;
    private final String bearerAuthEndpoint;
    private final String credentialsAuthEndpoint;
    private final String credentialsAuthToken;

    public WireGuardApi(String host, List mirrors, String bearerAuthEndpoint, String credentialsAuthEndpoint, String credentialsAuthToken) {
        // Java requires the superclass call first, so a null host or mirrors reaches the
        // ApiConfiguration constructor before the checks below can throw.
        super(host, mirrors);
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(mirrors, "mirrors");
        Intrinsics.checkNotNullParameter(bearerAuthEndpoint, "bearerAuthEndpoint");
        Intrinsics.checkNotNullParameter(credentialsAuthEndpoint, "credentialsAuthEndpoint");
        Intrinsics.checkNotNullParameter(credentialsAuthToken, "credentialsAuthToken");
        // This class also keeps its own host and mirrors fields and overrides getHost.
        this.host = host;
        this.mirrors = mirrors;
        this.bearerAuthEndpoint = bearerAuthEndpoint;
        this.credentialsAuthEndpoint = credentialsAuthEndpoint;
        this.credentialsAuthToken = credentialsAuthToken;
    }

    /**
     * Returns the field set in this constructor, the same value passed to super.
     */
    @Override
    public String getHost() {
        return this.host;
    }

    public final String getBearerAuthEndpoint() {
        return this.bearerAuthEndpoint;
    }

    public final String getCredentialsAuthEndpoint() {
        return this.credentialsAuthEndpoint;
    }

    public final String getCredentialsAuthToken() {
        return this.credentialsAuthToken;
    }

    public List getMirrors() {
        return this.mirrors;
    }

    /**
     * Only a WireGuardApi can match, and only the fields declared here are compared, stopping at
     * the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WireGuardApi)) return false;
        WireGuardApi wireGuardApi = (WireGuardApi) other;
        if (!Intrinsics.areEqual(this.host, wireGuardApi.host)) return false;
        if (!Intrinsics.areEqual(this.mirrors, wireGuardApi.mirrors)) return false;
        if (!Intrinsics.areEqual(this.bearerAuthEndpoint, wireGuardApi.bearerAuthEndpoint)) return false;
        if (!Intrinsics.areEqual(this.credentialsAuthEndpoint, wireGuardApi.credentialsAuthEndpoint)) return false;
        return Intrinsics.areEqual(this.credentialsAuthToken, wireGuardApi.credentialsAuthToken);
    }

    /**
     * All five fields are non-null by construction, so no null branch is needed; each step is
     * result * 31 plus the next hash, starting with host.
     */
    public int hashCode() {
        int result = this.host.hashCode();
        result = (result * 31) + this.mirrors.hashCode();
        result = (result * 31) + this.bearerAuthEndpoint.hashCode();
        result = (result * 31) + this.credentialsAuthEndpoint.hashCode();
        return (result * 31) + this.credentialsAuthToken.hashCode();
    }

    public String toString() {
        String str = this.host;
        List list = this.mirrors;
        // The output includes credentialsAuthToken as stored.
        return "WireGuardApi(host=" + str + ", mirrors=" + list + ", bearerAuthEndpoint=" + this.bearerAuthEndpoint + ", credentialsAuthEndpoint=" + this.credentialsAuthEndpoint + ", credentialsAuthToken=" + this.credentialsAuthToken + ")";
    }
}
