/*
 * Collects everything the SDK is configured with: partner settings, two notification providers,
 * endpoint descriptions for the VPN, WireGuard and account-creation APIs, a log tag, a geolocation
 * fallback and an optional feature-compatibility value. Callers either pass all ten values to the
 * primary constructor or use the defaulting constructor. That constructor fills omitted values
 * from SdkDefaults and then delegates, so every path ends in the same null checks. Instances are
 * immutable, and equality, hashing and text form cover all ten fields in constructor order.
 */
package configuration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SdkConfiguration {
    private final PartnerConfiguration partnerConfiguration;
    private final NotificationProvider vpnNotificationProvider;
    private final NotificationProvider revokedVpnNotificationProvider;
    private final ClientConfiguration clientConfiguration;
    private final VpnApi vpnApi;
    private final WireGuardApi wireGuardApi;
    private final CreateAccountApi createAccountApi;
    private final String vpnSdkLogTag;
    private final GeoLocationFallback geoLocationFallback;
    /**
     * The only field allowed to be null; the constructor does not check it and the defaulting
     * constructor sets it to null.
     */
    private final FeatureCompatibility featureCompatibility;

    public SdkConfiguration(PartnerConfiguration partnerConfiguration, NotificationProvider vpnNotificationProvider, NotificationProvider revokedVpnNotificationProvider, ClientConfiguration clientConfiguration, VpnApi vpnApi, WireGuardApi wireGuardApi, CreateAccountApi createAccountApi, String vpnSdkLogTag, GeoLocationFallback geoLocationFallback, FeatureCompatibility featureCompatibility) {
        // Nine parameters are checked here, each throwing on null; featureCompatibility is the one
        // skipped.
        Intrinsics.checkNotNullParameter(partnerConfiguration, "partnerConfiguration");
        Intrinsics.checkNotNullParameter(vpnNotificationProvider, "vpnNotificationProvider");
        Intrinsics.checkNotNullParameter(revokedVpnNotificationProvider, "revokedVpnNotificationProvider");
        Intrinsics.checkNotNullParameter(clientConfiguration, "clientConfiguration");
        Intrinsics.checkNotNullParameter(vpnApi, "vpnApi");
        Intrinsics.checkNotNullParameter(wireGuardApi, "wireGuardApi");
        Intrinsics.checkNotNullParameter(createAccountApi, "createAccountApi");
        Intrinsics.checkNotNullParameter(vpnSdkLogTag, "vpnSdkLogTag");
        Intrinsics.checkNotNullParameter(geoLocationFallback, "geoLocationFallback");
        this.partnerConfiguration = partnerConfiguration;
        this.vpnNotificationProvider = vpnNotificationProvider;
        this.revokedVpnNotificationProvider = revokedVpnNotificationProvider;
        this.clientConfiguration = clientConfiguration;
        this.vpnApi = vpnApi;
        this.wireGuardApi = wireGuardApi;
        this.createAccountApi = createAccountApi;
        this.vpnSdkLogTag = vpnSdkLogTag;
        this.geoLocationFallback = geoLocationFallback;
        this.featureCompatibility = featureCompatibility;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public SdkConfiguration(PartnerConfiguration partnerConfiguration, NotificationProvider vpnNotificationProvider, NotificationProvider revokedVpnNotificationProvider, ClientConfiguration clientConfiguration, VpnApi vpnApi, WireGuardApi wireGuardApi, CreateAccountApi createAccountApi, String str, GeoLocationFallback geoLocationFallback, FeatureCompatibility featureCompatibility, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 have no defaults, so the first three arguments are always passed through
        // and must be non-null. Bit 8 selects the default client configuration, 16 the VPN API, 32
        // WireGuard, 64 account creation, 128 the tag "[VPN-SDK]", 256 the geolocation fallback
        // and 512 a null feature compatibility. Example: mask 136 (8 + 128) swaps in the default
        // client configuration and log tag and keeps the other eight arguments. The marker
        // parameter is never read; it only gives this constructor a distinct signature.
        this(partnerConfiguration, vpnNotificationProvider, revokedVpnNotificationProvider, (i & 8) != 0 ? SdkDefaults.getClientConfiguration() : clientConfiguration, (i & 16) != 0 ? SdkDefaults.getVpnApi() : vpnApi, (i & 32) != 0 ? SdkDefaults.getWireGuardApi() : wireGuardApi, (i & 64) != 0 ? SdkDefaults.getCreateAccountApi() : createAccountApi, (i & 128) != 0 ? "[VPN-SDK]" : str, (i & 256) != 0 ? SdkDefaults.getGeoLocationFallback() : geoLocationFallback, (i & 512) != 0 ? null : featureCompatibility);
    }

    public final ClientConfiguration getClientConfiguration() {
        return this.clientConfiguration;
    }

    public final CreateAccountApi getCreateAccountApi() {
        return this.createAccountApi;
    }

    public final FeatureCompatibility getFeatureCompatibility() {
        return this.featureCompatibility;
    }

    public final GeoLocationFallback getGeoLocationFallback() {
        return this.geoLocationFallback;
    }

    public final PartnerConfiguration getPartnerConfiguration() {
        return this.partnerConfiguration;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; areEqual lets
     * two null featureCompatibility values match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SdkConfiguration)) return false;
        SdkConfiguration sdkConfiguration = (SdkConfiguration) other;
        if (!Intrinsics.areEqual(this.partnerConfiguration, sdkConfiguration.partnerConfiguration)) return false;
        if (!Intrinsics.areEqual(this.vpnNotificationProvider, sdkConfiguration.vpnNotificationProvider)) return false;
        if (!Intrinsics.areEqual(this.revokedVpnNotificationProvider, sdkConfiguration.revokedVpnNotificationProvider)) return false;
        if (!Intrinsics.areEqual(this.clientConfiguration, sdkConfiguration.clientConfiguration)) return false;
        if (!Intrinsics.areEqual(this.vpnApi, sdkConfiguration.vpnApi)) return false;
        if (!Intrinsics.areEqual(this.wireGuardApi, sdkConfiguration.wireGuardApi)) return false;
        if (!Intrinsics.areEqual(this.createAccountApi, sdkConfiguration.createAccountApi)) return false;
        if (!Intrinsics.areEqual(this.vpnSdkLogTag, sdkConfiguration.vpnSdkLogTag)) return false;
        if (!Intrinsics.areEqual(this.geoLocationFallback, sdkConfiguration.geoLocationFallback)) return false;
        return Intrinsics.areEqual(this.featureCompatibility, sdkConfiguration.featureCompatibility);
    }

    public final NotificationProvider getRevokedVpnNotificationProvider() {
        return this.revokedVpnNotificationProvider;
    }

    public final VpnApi getVpnApi() {
        return this.vpnApi;
    }

    public final NotificationProvider getVpnNotificationProvider() {
        return this.vpnNotificationProvider;
    }

    public int hashCode() {
        int result = this.partnerConfiguration.hashCode();
        // Each step multiplies the running value by 31 before adding the next field's hash, in
        // declaration order. Nine fields are dereferenced directly, which holds because the
        // constructor rejected nulls for them, and featureCompatibility contributes 0 when absent.
        // Example: with all nine hashes equal to 1 and featureCompatibility null, the result is
        // the sum of 31^k for k from 1 to 9, computed in int arithmetic that wraps on overflow.
        int result2 = (((((((((((((((((result * 31) + this.vpnNotificationProvider.hashCode()) * 31) + this.revokedVpnNotificationProvider.hashCode()) * 31) + this.clientConfiguration.hashCode()) * 31) + this.vpnApi.hashCode()) * 31) + this.wireGuardApi.hashCode()) * 31) + this.createAccountApi.hashCode()) * 31) + this.vpnSdkLogTag.hashCode()) * 31) + this.geoLocationFallback.hashCode()) * 31) + (this.featureCompatibility == null ? 0 : this.featureCompatibility.hashCode());
        return result2;
    }

    public final String getVpnSdkLogTag() {
        return this.vpnSdkLogTag;
    }

    public final WireGuardApi getWireGuardApi() {
        return this.wireGuardApi;
    }

    public String toString() {
        // The log tag is read into a local first; the output lists all ten fields and prints
        // featureCompatibility as null when it is absent.
        String str = this.vpnSdkLogTag;
        return "SdkConfiguration(partnerConfiguration=" + this.partnerConfiguration + ", vpnNotificationProvider=" + this.vpnNotificationProvider + ", revokedVpnNotificationProvider=" + this.revokedVpnNotificationProvider + ", clientConfiguration=" + this.clientConfiguration + ", vpnApi=" + this.vpnApi + ", wireGuardApi=" + this.wireGuardApi + ", createAccountApi=" + this.createAccountApi + ", vpnSdkLogTag=" + str + ", geoLocationFallback=" + this.geoLocationFallback + ", featureCompatibility=" + this.featureCompatibility + ")";
    }
}
