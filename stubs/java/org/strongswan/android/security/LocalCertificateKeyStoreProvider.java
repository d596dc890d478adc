/* Stand-in for org.strongswan.android.security.LocalCertificateKeyStoreProvider of strongSwan for Android: the security provider that names the local certificate store. */
package org.strongswan.android.security;

import java.security.Provider;

public class LocalCertificateKeyStoreProvider extends Provider {
    public LocalCertificateKeyStoreProvider() {
        super("LocalCertificateKeyStoreProvider", 1.0, "KeyStore provider for local certificates");
    }
}
