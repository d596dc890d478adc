/*
 * Holds a partner's five configuration strings as an immutable value object. Four are required and
 * checked for null at construction, while overrideIkev2RemoteId is optional. equals, hashCode and
 * toString cover all five, including accountCreationKey, which has no getter and so is reachable
 * only through those methods.
 */
package configuration;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerConfiguration {
    private final String apikey;
    private final String accountName;
    private final String authSuffix;
    private final String accountCreationKey;
    private final String overrideIkev2RemoteId;

    public PartnerConfiguration(String apikey, String accountName, String authSuffix, String accountCreationKey, String overrideIkev2RemoteId) {
        // These checks throw before any field is assigned, so a half-built instance never exists;
        // overrideIkev2RemoteId is left unchecked and may be null.
        Intrinsics.checkNotNullParameter(apikey, "apikey");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(authSuffix, "authSuffix");
        Intrinsics.checkNotNullParameter(accountCreationKey, "accountCreationKey");
        this.apikey = apikey;
        this.accountName = accountName;
        this.authSuffix = authSuffix;
        this.accountCreationKey = accountCreationKey;
        this.overrideIkev2RemoteId = overrideIkev2RemoteId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getApikey() {
        return this.apikey;
    }

    public final String getAuthSuffix() {
        return this.authSuffix;
    }

    public final String getOverrideIkev2RemoteId() {
        return this.overrideIkev2RemoteId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PartnerConfiguration)) return false;
        PartnerConfiguration partnerConfiguration = (PartnerConfiguration) other;
        if (!Intrinsics.areEqual(this.apikey, partnerConfiguration.apikey)) return false;
        if (!Intrinsics.areEqual(this.accountName, partnerConfiguration.accountName)) return false;
        if (!Intrinsics.areEqual(this.authSuffix, partnerConfiguration.authSuffix)) return false;
        if (!Intrinsics.areEqual(this.accountCreationKey, partnerConfiguration.accountCreationKey)) return false;
        // areEqual accepts nulls, so two configurations that both lack an override compare equal.
        return Intrinsics.areEqual(this.overrideIkev2RemoteId, partnerConfiguration.overrideIkev2RemoteId);
    }

    public int hashCode() {
        int result = this.apikey.hashCode();
        result = (result * 31) + this.accountName.hashCode();
        result = (result * 31) + this.authSuffix.hashCode();
        result = (result * 31) + this.accountCreationKey.hashCode();
        // A null override adds 0, so with the other four fields hashing to a running value h, the
        // result is exactly h * 31.
        return (result * 31) + (this.overrideIkev2RemoteId == null ? 0 : this.overrideIkev2RemoteId.hashCode());
    }

    public String toString() {
        // Every field, including apikey and accountCreationKey, appears in the text as it is
        // stored.
        return "PartnerConfiguration(apikey=" + this.apikey + ", accountName=" + this.accountName + ", authSuffix=" + this.authSuffix + ", accountCreationKey=" + this.accountCreationKey + ", overrideIkev2RemoteId=" + this.overrideIkev2RemoteId + ')';
    }
}
