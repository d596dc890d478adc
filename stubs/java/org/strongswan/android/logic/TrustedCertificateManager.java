/*
 * Stand-in for org.strongswan.android.logic.TrustedCertificateManager of strongSwan for Android:
 * loads the CA certificates of the system store ("AndroidCAStore"), or none where that store does
 * not exist (off a device).
 */
package org.strongswan.android.logic;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class TrustedCertificateManager {
    private static final TrustedCertificateManager INSTANCE = new TrustedCertificateManager();
    private volatile Map<String, Certificate> mCACerts = Collections.emptyMap();

    public static TrustedCertificateManager getInstance() {
        return INSTANCE;
    }

    public TrustedCertificateManager load() {
        Map<String, Certificate> certs = new HashMap<>();
        try {
            KeyStore store = KeyStore.getInstance("AndroidCAStore");
            store.load(null, null);
            for (Enumeration<String> aliases = store.aliases(); aliases.hasMoreElements(); ) {
                String alias = aliases.nextElement();
                certs.put(alias, store.getCertificate(alias));
            }
        } catch (Exception e) {
            // no system CA store here
        }
        mCACerts = certs;
        return this;
    }
}
