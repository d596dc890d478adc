/* Stand-in for strongSwan's (forked) org.strongswan.android.security.LocalCertificateStoreContextProvider: gives the local certificate store a Context. */
package org.strongswan.android.security;

import android.content.Context;

public interface LocalCertificateStoreContextProvider {
    Context onProvideContext();
}
