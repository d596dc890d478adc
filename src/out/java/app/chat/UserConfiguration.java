/*
 * Immutable value holding an email address and a flag for whether it is an alternative email, with
 * equality, hashing and text form based on both.
 */
package app.chat;

import en.n_2;

public final class UserConfiguration {
    private final String email;
    private final boolean isAlternativeEmail;

    public UserConfiguration(String str, boolean z) {
        n_2.f(str, "email");
        this.email = str;
        this.isAlternativeEmail = z;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean isAlternativeEmail() {
        return this.isAlternativeEmail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserConfiguration)) {
            return false;
        }
        UserConfiguration userConfiguration = (UserConfiguration) other;
        if (!n_2.a(this.email, userConfiguration.email)) {
            return false;
        }
        // Equal only when both the email and the flag match.
        return this.isAlternativeEmail == userConfiguration.isAlternativeEmail;
    }

    @Override
    public int hashCode() {
        // The flag adds 1 when true and 0 when false, so an email hashing to 10 gives 310 or 311;
        // the check below leaves i at 1 either way.
        int hashCode = this.email.hashCode() * 31;
        boolean z = this.isAlternativeEmail;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "UserConfiguration(email=" + this.email + ", isAlternativeEmail=" + this.isAlternativeEmail + ")";
    }
}
