/*
 * Two-way authentication choice between CertificateAuth and PasswordAuth, each a stateless
 * singleton reached through its static instance field.
 */
package vpn.config;

import en.DefaultConstructorMarker;

public abstract class AuthMode {
    private AuthMode() {}

    public static final class CertificateAuth extends AuthMode {
        /**
         * Created eagerly when the class loads; with no equals override, comparisons are by
         * reference.
         */
        public static final CertificateAuth instance = new CertificateAuth();

        private CertificateAuth() {
            super(null);
        }
    }

    public static final class PasswordAuth extends AuthMode {
        public static final PasswordAuth instance = new PasswordAuth();

        private PasswordAuth() {
            super(null);
        }
    }

    // Called by the subclasses with a null marker.
    public AuthMode(DefaultConstructorMarker marker) {
        this();
    }
}
