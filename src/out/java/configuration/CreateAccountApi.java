/*
 * ApiConfiguration for account creation. It adds an accountCreationEndpoint to host and mirrors
 * and defines value equality over all three.
 */
package configuration;

import java.util.List;

import en.Intrinsics;

public final class CreateAccountApi extends ApiConfiguration {
    private final String accountCreationEndpoint;
    /**
     * This subclass keeps its own host and mirrors fields. getHost, getMirrors, equals, hashCode
     * and toString read these, not anything in the base class.
     */
    private final String host;
    private final List mirrors;

    public CreateAccountApi(String host, List mirrors, String accountCreationEndpoint) {
        // super runs before this body, so the base constructor checks host and mirrors before they
        // are checked again here with accountCreationEndpoint.
        super(host, mirrors);
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(mirrors, "mirrors");
        Intrinsics.checkNotNullParameter(accountCreationEndpoint, "accountCreationEndpoint");
        this.host = host;
        this.mirrors = mirrors;
        this.accountCreationEndpoint = accountCreationEndpoint;
    }

    @Override
    public String getHost() {
        return this.host;
    }

    public List getMirrors() {
        return this.mirrors;
    }

    public int hashCode() {
        return (((this.host.hashCode() * 31) + this.mirrors.hashCode()) * 31) + this.accountCreationEndpoint.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CreateAccountApi)) {
                return false;
            }
            CreateAccountApi createAccountApi = (CreateAccountApi) obj;
            if (!Intrinsics.areEqual(this.host, createAccountApi.host) || !Intrinsics.areEqual(this.mirrors, createAccountApi.mirrors) || !Intrinsics.areEqual(this.accountCreationEndpoint, createAccountApi.accountCreationEndpoint)) {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        return "CreateAccountApi(host=" + this.host + ", mirrors=" + this.mirrors + ", accountCreationEndpoint=" + this.accountCreationEndpoint + ")";
    }
}
