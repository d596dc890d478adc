/*
 * Immutable username and password pair. copy builds a new instance from both values, and
 * copy$default uses a mask to pick, per bit, between each existing value and the supplied one
 * before calling copy.
 */
package vpn.config;

import en.Intrinsics;

public final class UserCredentials {
    private final String username;
    private final String password;

    public UserCredentials(String username, String password) {
        Intrinsics.f(username, "username");
        Intrinsics.f(password, "password");
        this.username = username;
        this.password = password;
    }

    // Each set bit of mask keeps the current value instead of the given argument.
    public static UserCredentials copy$default(UserCredentials credentials, String username, String password, int mask, Object marker) {
        if ((mask & 1) != 0) {
            username = credentials.username;
        }
        if ((mask & 2) != 0) {
            password = credentials.password;
        }
        // For example, mask 1 keeps the current username and takes the new password, mask 3
        // returns an equal copy, and mask 0 uses both arguments. The result still passes through
        // copy and its Intrinsics.f calls.
        return credentials.copy(username, password);
    }

    public final UserCredentials copy(String username, String password) {
        Intrinsics.f(username, "username");
        Intrinsics.f(password, "password");
        return new UserCredentials(username, password);
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserCredentials)) {
            return false;
        }
        UserCredentials that = (UserCredentials) other;
        if (!Intrinsics.a(this.username, that.username)) {
            return false;
        }
        return Intrinsics.a(this.password, that.password);
    }

    public int hashCode() {
        // For username "a" and password "b", this gives 97*31+98 = 3105.
        return (this.username.hashCode() * 31) + this.password.hashCode();
    }

    public String toString() {
        return "UserCredentials(username=" + this.username + ", password=" + this.password + ')';
    }
}
