/*
 * Immutable value describing the running client: a client string, a version name, a Locale and a
 * debug flag. equals, hashCode and toString cover all four.
 */
package configuration;

import java.util.Locale;

import en.Intrinsics;

public final class ClientConfiguration {
    private final String client;
    private final boolean isDebugBuild;
    private final Locale locale;
    private final String versionName;

    /**
     * The three reference arguments are checked with checkNotNullParameter. The boolean needs no
     * check, so hashCode can use every field without a guard.
     */
    public ClientConfiguration(String client, String versionName, Locale locale, boolean isDebugBuild) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.client = client;
        this.versionName = versionName;
        this.locale = locale;
        this.isDebugBuild = isDebugBuild;
    }

    public final String getClient() {
        return this.client;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Two configurations that differ
        // only in isDebugBuild therefore hash 6 apart.
        return (((((this.client.hashCode() * 31) + this.versionName.hashCode()) * 31) + this.locale.hashCode()) * 31) + Boolean.hashCode(this.isDebugBuild);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ClientConfiguration)) {
                return false;
            }
            ClientConfiguration clientConfiguration = (ClientConfiguration) obj;
            // The strings and the Locale are compared through Intrinsics.areEqual, while the flag
            // is compared directly. A single mismatch returns false.
            if (!Intrinsics.areEqual(this.client, clientConfiguration.client) || !Intrinsics.areEqual(this.versionName, clientConfiguration.versionName) || !Intrinsics.areEqual(this.locale, clientConfiguration.locale) || this.isDebugBuild != clientConfiguration.isDebugBuild) {
                return false;
            }
        }
        return true;
    }

    public final boolean isDebugBuild() {
        return this.isDebugBuild;
    }

    public String toString() {
        return "ClientConfiguration(client=" + this.client + ", versionName=" + this.versionName + ", locale=" + this.locale + ", isDebugBuild=" + this.isDebugBuild + ")";
    }
}
