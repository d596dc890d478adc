/*
 * Holds the host, the mirror list and eleven endpoint and configuration values. Host and mirrors
 * go to ApiConfiguration's constructor first; then every argument is checked for null and stored
 * in a final field. Getters return fields unchanged. equals, hashCode and toString treat the
 * object as a value built from all thirteen fields, so two instances built from equal arguments
 * compare equal and hash alike. No field is reassigned after construction, but the mirror list is
 * kept by reference.
 */
package configuration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Endpoint paths for the main VPN service, kept apart from the host and mirrors. Every field is
 * required. accountTypes carries the account status grouping.
 */
public final class VpnApi extends ApiConfiguration {
    private final String host;
    /**
     * Raw List, so no element type is enforced here; its order counts in equals and hashCode.
     */
    private final List mirrors;
    private final String logInEndpoint;
    private final String logOutEndpoint;
    private final String refreshTokenEndpoint;
    private final String protocolsEndpoint;
    private final String serversEndpoint;
    private final String configurationEndpoint;
    private final String ikev2CredentialsEndpoint;
    private final String accountEndpoint;
    private final String multihopEndpoint;
    private final String ipGeoApi;
    /**
     * Compared and hashed through its own equals and hashCode, so that class's notion of equality
     * decides whether two VpnApi objects match.
     */
    private final AccountTypeConfiguration accountTypes;

    /**
     * Thirteen positional arguments, eleven of them Strings. Swapping two of them in a call still
     * compiles but silently mixes up endpoints.
     */
    public VpnApi(String host, List mirrors, String logInEndpoint, String logOutEndpoint, String refreshTokenEndpoint, String protocolsEndpoint, String serversEndpoint, String configurationEndpoint, String ikev2CredentialsEndpoint, String accountEndpoint, String multihopEndpoint, String ipGeoApi, AccountTypeConfiguration accountTypes) {
        // The superclass constructor runs before the null checks below, so it receives the
        // arguments unchecked; the checks guard only this class's own fields.
        super(host, mirrors);
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(mirrors, "mirrors");
        Intrinsics.checkNotNullParameter(logInEndpoint, "logInEndpoint");
        Intrinsics.checkNotNullParameter(logOutEndpoint, "logOutEndpoint");
        Intrinsics.checkNotNullParameter(refreshTokenEndpoint, "refreshTokenEndpoint");
        Intrinsics.checkNotNullParameter(protocolsEndpoint, "protocolsEndpoint");
        Intrinsics.checkNotNullParameter(serversEndpoint, "serversEndpoint");
        Intrinsics.checkNotNullParameter(configurationEndpoint, "configurationEndpoint");
        Intrinsics.checkNotNullParameter(ikev2CredentialsEndpoint, "ikev2CredentialsEndpoint");
        Intrinsics.checkNotNullParameter(accountEndpoint, "accountEndpoint");
        Intrinsics.checkNotNullParameter(multihopEndpoint, "multihopEndpoint");
        Intrinsics.checkNotNullParameter(ipGeoApi, "ipGeoApi");
        Intrinsics.checkNotNullParameter(accountTypes, "accountTypes");
        // A null argument fails with the parameter's name.
        // The class keeps its own host and mirrors fields, and getHost is overridden to return
        // this field.
        this.host = host;
        // Stores the caller's list itself, so later changes to that list show through getMirrors
        // and alter equals and hashCode results.
        this.mirrors = mirrors;
        this.logInEndpoint = logInEndpoint;
        this.logOutEndpoint = logOutEndpoint;
        this.refreshTokenEndpoint = refreshTokenEndpoint;
        this.protocolsEndpoint = protocolsEndpoint;
        this.serversEndpoint = serversEndpoint;
        this.configurationEndpoint = configurationEndpoint;
        this.ikev2CredentialsEndpoint = ikev2CredentialsEndpoint;
        this.accountEndpoint = accountEndpoint;
        this.multihopEndpoint = multihopEndpoint;
        this.ipGeoApi = ipGeoApi;
        this.accountTypes = accountTypes;
    }

    @Override
    public String getHost() {
        return this.host;
    }

    /**
     * Returns the stored configuration object itself, not a copy.
     */
    public final AccountTypeConfiguration getAccountTypes() {
        return this.accountTypes;
    }

    public final String getConfigurationEndpoint() {
        return this.configurationEndpoint;
    }

    public final String getIkev2CredentialsEndpoint() {
        return this.ikev2CredentialsEndpoint;
    }

    public final String getIpGeoApi() {
        return this.ipGeoApi;
    }

    /**
     * Value equality over all thirteen fields. mirrors is compared as a list, so the same hosts in
     * a different order make the objects unequal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is also false for null, and since the class is final, only VpnApi instances
        // get past this test.
        if (!(other instanceof VpnApi)) return false;
        VpnApi vpnApi = (VpnApi) other;
        // Fields are compared in declaration order and the method returns at the first mismatch;
        // areEqual tolerates nulls, though the constructor already rules them out.
        if (!Intrinsics.areEqual(this.host, vpnApi.host)) return false;
        if (!Intrinsics.areEqual(this.mirrors, vpnApi.mirrors)) return false;
        if (!Intrinsics.areEqual(this.logInEndpoint, vpnApi.logInEndpoint)) return false;
        if (!Intrinsics.areEqual(this.logOutEndpoint, vpnApi.logOutEndpoint)) return false;
        if (!Intrinsics.areEqual(this.refreshTokenEndpoint, vpnApi.refreshTokenEndpoint)) return false;
        if (!Intrinsics.areEqual(this.protocolsEndpoint, vpnApi.protocolsEndpoint)) return false;
        if (!Intrinsics.areEqual(this.serversEndpoint, vpnApi.serversEndpoint)) return false;
        if (!Intrinsics.areEqual(this.configurationEndpoint, vpnApi.configurationEndpoint)) return false;
        if (!Intrinsics.areEqual(this.ikev2CredentialsEndpoint, vpnApi.ikev2CredentialsEndpoint)) return false;
        if (!Intrinsics.areEqual(this.accountEndpoint, vpnApi.accountEndpoint)) return false;
        if (!Intrinsics.areEqual(this.multihopEndpoint, vpnApi.multihopEndpoint)) return false;
        if (!Intrinsics.areEqual(this.ipGeoApi, vpnApi.ipGeoApi)) return false;
        // The last comparison is the result, reached only when all twelve earlier fields matched.
        return Intrinsics.areEqual(this.accountTypes, vpnApi.accountTypes);
    }

    public final String getLogInEndpoint() {
        return this.logInEndpoint;
    }

    public final String getLogOutEndpoint() {
        return this.logOutEndpoint;
    }

    /**
     * Returns the stored list itself, not a new list.
     */
    public List getMirrors() {
        return this.mirrors;
    }

    /**
     * Fields are folded in the order equals compares them, each step computing result * 31 + field
     * hash, and int overflow simply wraps. Any field added to equals must be added here too.
     */
    public int hashCode() {
        // Calling hashCode directly needs no null guards because the constructor rejects nulls.
        // Example: a host hash of 1 and a mirrors hash of 2 give 1 * 31 + 2 = 33 after the next
        // step, and that 33 is multiplied by 31 before the login path's hash is added.
        int result = this.host.hashCode();
        result = (result * 31) + this.mirrors.hashCode();
        result = (result * 31) + this.logInEndpoint.hashCode();
        result = (result * 31) + this.logOutEndpoint.hashCode();
        result = (result * 31) + this.refreshTokenEndpoint.hashCode();
        result = (result * 31) + this.protocolsEndpoint.hashCode();
        result = (result * 31) + this.serversEndpoint.hashCode();
        result = (result * 31) + this.configurationEndpoint.hashCode();
        result = (result * 31) + this.ikev2CredentialsEndpoint.hashCode();
        result = (result * 31) + this.accountEndpoint.hashCode();
        result = (result * 31) + this.multihopEndpoint.hashCode();
        result = (result * 31) + this.ipGeoApi.hashCode();
        // The final step multiplies once more before adding accountTypes' hash, so all thirteen
        // fields contribute.
        return (result * 31) + this.accountTypes.hashCode();
    }

    public final String getRefreshTokenEndpoint() {
        return this.refreshTokenEndpoint;
    }

    public final String getServersEndpoint() {
        return this.serversEndpoint;
    }

    public String toString() {
        String str = this.host;
        List list = this.mirrors;
        // Lists all thirteen fields in declaration order; the mirror list is rendered by the
        // list's own toString, for example as [a, b].
        return "VpnApi(host=" + str + ", mirrors=" + list + ", logInEndpoint=" + this.logInEndpoint + ", logOutEndpoint=" + this.logOutEndpoint + ", refreshTokenEndpoint=" + this.refreshTokenEndpoint + ", protocolsEndpoint=" + this.protocolsEndpoint + ", serversEndpoint=" + this.serversEndpoint + ", configurationEndpoint=" + this.configurationEndpoint + ", ikev2CredentialsEndpoint=" + this.ikev2CredentialsEndpoint + ", accountEndpoint=" + this.accountEndpoint + ", multihopEndpoint=" + this.multihopEndpoint + ", ipGeoApi=" + this.ipGeoApi + ", accountTypes=" + this.accountTypes + ")";
    }
}
