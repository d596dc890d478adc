/*
 * Stand-in for org.strongswan.android.security.LocalCertificateStore of strongSwan for Android:
 * user certificates imported into the app, kept in the files directory of the context it is given.
 */
package org.strongswan.android.security;

public class LocalCertificateStore {
    /** Set by the service that runs the engine; the store works in that service's files directory. */
    public static LocalCertificateStoreContextProvider contextProvider;
}
