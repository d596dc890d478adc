/*
 * Immutable set of compatibility switches. It holds a servers API version, flags that disable the
 * logout endpoint, account creation or API configuration, optional VPN port and scramble-word
 * overrides, an old-encryption flag, the IP geolocation state, an optional alternative login
 * endpoint and a flag for using the user email as the VPN credential. The masked constructor fills
 * in defaults for chosen parameters, and the full constructor stores the values after checking its
 * two non-nullable references. equals, hashCode and toString cover all ten fields.
 */
package configuration;

import en.DefaultConstructorMarker;
import en.Intrinsics;

import vpn.config.OpenVpnPorts;

public final class FeatureCompatibility {
    /**
     * Nullable; bit 256 of the masked constructor defaults it to null.
     */
    private final ApiConfiguration alternativeLoginEndpoint;
    private final IpGeoState enableLegacyIpGeoRequest;
    private final boolean enableOpenVpnOldEncryption;
    private final boolean disableApiConfiguration;
    private final boolean disableCreateAccount;
    private final boolean disableLogoutEndpoint;
    /**
     * Nullable; bit 16 defaults it to null, and hashCode counts null as 0.
     */
    private final OpenVpnPorts overrideOpenVpnPorts;
    /**
     * Nullable; bit 32 defaults it to null.
     */
    private final String overrideOpenVpnScrambleWord;
    private final ApiVersion serversApiVersion;
    private final boolean userEmailAsVpnUserCredential;

    // Uses the default value for every parameter whose bit is set in mask.
    public FeatureCompatibility(ApiVersion serversApiVersion, boolean disableLogoutEndpoint, boolean disableCreateAccount, boolean disableApiConfiguration, OpenVpnPorts overrideOpenVpnPorts, String overrideOpenVpnScrambleWord, boolean enableOpenVpnOldEncryption, IpGeoState enableLegacyIpGeoRequest, ApiConfiguration alternativeLoginEndpoint, boolean userEmailAsVpnUserCredential, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order: 1 serversApiVersion (ApiVersion.Latest); 2, 4 and 8 the
        // three disable flags (false); 16 and 32 the port and scramble-word overrides (null); 64
        // old encryption (false); 128 geo state (IpGeoDisabled.INSTANCE); 256 alternative endpoint
        // (null); 512 email credential (false). Bit 512 is tested with == 0 but still gives false
        // when set. For example, mask 6 resets only disableLogoutEndpoint and
        // disableCreateAccount, and mask 1023 applies every default. The marker argument is
        // ignored.
        this((mask & 1) != 0 ? ApiVersion.Latest : serversApiVersion, (mask & 2) != 0 ? false : disableLogoutEndpoint, (mask & 4) != 0 ? false : disableCreateAccount, (mask & 8) != 0 ? false : disableApiConfiguration, (mask & 16) != 0 ? null : overrideOpenVpnPorts, (mask & 32) != 0 ? null : overrideOpenVpnScrambleWord, (mask & 64) != 0 ? false : enableOpenVpnOldEncryption, (mask & 128) != 0 ? IpGeoState.IpGeoDisabled.INSTANCE : enableLegacyIpGeoRequest, (mask & 256) != 0 ? null : alternativeLoginEndpoint, (mask & 512) == 0 ? userEmailAsVpnUserCredential : false);
    }

    /**
     * Only serversApiVersion and enableLegacyIpGeoRequest are checked. The three nullable
     * references may be null, and the booleans need no check.
     */
    public FeatureCompatibility(ApiVersion serversApiVersion, boolean disableLogoutEndpoint, boolean disableCreateAccount, boolean disableApiConfiguration, OpenVpnPorts overrideOpenVpnPorts, String overrideOpenVpnScrambleWord, boolean enableOpenVpnOldEncryption, IpGeoState enableLegacyIpGeoRequest, ApiConfiguration alternativeLoginEndpoint, boolean userEmailAsVpnUserCredential) {
        Intrinsics.checkNotNullParameter(serversApiVersion, "serversApiVersion");
        Intrinsics.checkNotNullParameter(enableLegacyIpGeoRequest, "enableLegacyIpGeoRequest");
        this.serversApiVersion = serversApiVersion;
        this.disableLogoutEndpoint = disableLogoutEndpoint;
        this.disableCreateAccount = disableCreateAccount;
        this.disableApiConfiguration = disableApiConfiguration;
        this.overrideOpenVpnPorts = overrideOpenVpnPorts;
        this.overrideOpenVpnScrambleWord = overrideOpenVpnScrambleWord;
        this.enableOpenVpnOldEncryption = enableOpenVpnOldEncryption;
        this.enableLegacyIpGeoRequest = enableLegacyIpGeoRequest;
        this.alternativeLoginEndpoint = alternativeLoginEndpoint;
        this.userEmailAsVpnUserCredential = userEmailAsVpnUserCredential;
    }

    public final ApiConfiguration getAlternativeLoginEndpoint() {
        return this.alternativeLoginEndpoint;
    }

    public final boolean isDisableApiConfiguration() {
        return this.disableApiConfiguration;
    }

    public final boolean isDisableCreateAccount() {
        return this.disableCreateAccount;
    }

    public final boolean isDisableLogoutEndpoint() {
        return this.disableLogoutEndpoint;
    }

    public final IpGeoState getEnableLegacyIpGeoRequest() {
        return this.enableLegacyIpGeoRequest;
    }

    public int hashCode() {
        // Hashes in field order with multiplier 31, using Boolean.hashCode for the flags. The port
        // override, scramble word and alternative endpoint each add 0 when null.
        int hashCode = ((((((this.serversApiVersion.hashCode() * 31) + Boolean.hashCode(this.disableLogoutEndpoint)) * 31) + Boolean.hashCode(this.disableCreateAccount)) * 31) + Boolean.hashCode(this.disableApiConfiguration)) * 31;
        OpenVpnPorts openVpnPorts = this.overrideOpenVpnPorts;
        int hashCode2 = (hashCode + (openVpnPorts == null ? 0 : openVpnPorts.hashCode())) * 31;
        String str = this.overrideOpenVpnScrambleWord;
        int hashCode3 = (((((hashCode2 + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.enableOpenVpnOldEncryption)) * 31) + this.enableLegacyIpGeoRequest.hashCode()) * 31;
        ApiConfiguration apiConfiguration = this.alternativeLoginEndpoint;
        return ((hashCode3 + (apiConfiguration != null ? apiConfiguration.hashCode() : 0)) * 31) + Boolean.hashCode(this.userEmailAsVpnUserCredential);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FeatureCompatibility)) {
                return false;
            }
            FeatureCompatibility featureCompatibility = (FeatureCompatibility) obj;
            // The booleans and serversApiVersion are compared with !=, the object fields through
            // Intrinsics.areEqual. A mismatch in any of the ten fields returns false.
            if (this.serversApiVersion != featureCompatibility.serversApiVersion || this.disableLogoutEndpoint != featureCompatibility.disableLogoutEndpoint || this.disableCreateAccount != featureCompatibility.disableCreateAccount || this.disableApiConfiguration != featureCompatibility.disableApiConfiguration || !Intrinsics.areEqual(this.overrideOpenVpnPorts, featureCompatibility.overrideOpenVpnPorts) || !Intrinsics.areEqual(this.overrideOpenVpnScrambleWord, featureCompatibility.overrideOpenVpnScrambleWord) || this.enableOpenVpnOldEncryption != featureCompatibility.enableOpenVpnOldEncryption || !Intrinsics.areEqual(this.enableLegacyIpGeoRequest, featureCompatibility.enableLegacyIpGeoRequest) || !Intrinsics.areEqual(this.alternativeLoginEndpoint, featureCompatibility.alternativeLoginEndpoint) || this.userEmailAsVpnUserCredential != featureCompatibility.userEmailAsVpnUserCredential) {
                return false;
            }
        }
        return true;
    }

    public final boolean isEnableOpenVpnOldEncryption() {
        return this.enableOpenVpnOldEncryption;
    }

    public final OpenVpnPorts getOverrideOpenVpnPorts() {
        return this.overrideOpenVpnPorts;
    }

    public final String getOverrideOpenVpnScrambleWord() {
        return this.overrideOpenVpnScrambleWord;
    }

    public final ApiVersion getServersApiVersion() {
        return this.serversApiVersion;
    }

    public final boolean isUserEmailAsVpnUserCredential() {
        return this.userEmailAsVpnUserCredential;
    }

    public String toString() {
        // Prints all ten fields in declaration order; null overrides print as null.
        return "FeatureCompatibility(serversApiVersion=" + this.serversApiVersion + ", disableLogoutEndpoint=" + this.disableLogoutEndpoint + ", disableCreateAccount=" + this.disableCreateAccount + ", disableApiConfiguration=" + this.disableApiConfiguration + ", overrideOpenVpnPorts=" + this.overrideOpenVpnPorts + ", overrideOpenVpnScrambleWord=" + this.overrideOpenVpnScrambleWord + ", enableOpenVpnOldEncryption=" + this.enableOpenVpnOldEncryption + ", enableLegacyIpGeoRequest=" + this.enableLegacyIpGeoRequest + ", alternativeLoginEndpoint=" + this.alternativeLoginEndpoint + ", userEmailAsVpnUserCredential=" + this.userEmailAsVpnUserCredential + ")";
    }
}
