/*
 * Models authentication settings as an abstract base with one shown variant holding a username and
 * password. The public constructor takes a marker argument and only delegates to the private
 * no-argument one; WithCredentials passes null for it.
 */
package configuration;

import en.DefaultConstructorMarker;
import en.Intrinsics;

public abstract class AuthConfiguration {
    private AuthConfiguration() {
    }

    public AuthConfiguration(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Both fields are required and take part in equality; username is weighted first, so swapping
     * the two values changes the hash.
     */
    public static final class WithCredentials extends AuthConfiguration {
        private final String password;
        private final String username;

        public WithCredentials(String username, String password) {
            super(null);
            // Both arguments are checked against null before either field is set.
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(password, "password");
            this.username = username;
            this.password = password;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getUsername() {
            return this.username;
        }

        public int hashCode() {
            // Example: username "a" (hash 97) and password "b" (hash 98) give 97 * 31 + 98 = 3105.
            return (this.username.hashCode() * 31) + this.password.hashCode();
        }

        public boolean equals(Object obj) {
            // The same instance returns true at once; otherwise the other object must be a
            // WithCredentials whose username and password both match.
            if (this != obj) {
                if (!(obj instanceof WithCredentials)) {
                    return false;
                }
                WithCredentials withCredentials = (WithCredentials) obj;
                if (!Intrinsics.areEqual(this.username, withCredentials.username) || !Intrinsics.areEqual(this.password, withCredentials.password)) {
                    return false;
                }
            }
            return true;
        }

        public String toString() {
            // The password is masked so that logging or printing the object never shows it, while
            // the username stays visible.
            return "WithCredentials(username=" + this.username + ", password=****)";
        }
    }
}
