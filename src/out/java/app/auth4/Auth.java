/*
 * Models authentication input as a closed hierarchy. The public Auth constructor ignores its g_2
 * argument and delegates to the private one. Credentials passes null for that argument and holds a
 * user and password pair that cannot change after construction.
 */
package app.auth4;

import en.g_2;
import en.n_2;

import org.jetbrains.annotations.NotNull;

public abstract class Auth {

    public Auth(g_2 marker) {
        this();
    }

    private Auth() {}


    public static final class Credentials extends Auth {

        private final String user;
        private final String password;

        public Credentials(@NotNull String user, @NotNull String password) {
            super(null);
            n_2.f(user, "user");
            n_2.f(password, "password");
            this.user = user;
            this.password = password;
        }

        public final String getPassword() {
            return password;
        }

        public final String getUser() {
            return user;
        }
    }

}
