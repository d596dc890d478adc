/*
 * Holds a username and password as an immutable pair whose fields are set once in the constructor
 * and read through getters. equals and hashCode both use the two fields, so two instances holding
 * the same strings act as the same key in maps and sets.
 */
package app.billing;

import en.n_2;

public final class BillingCredentials {
    private final String password;
    private final String username;

    public BillingCredentials(String username, String password) {
        n_2.f(username, "username");
        n_2.f(password, "password");
        this.username = username;
        this.password = password;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingCredentials)) {
            return false;
        }
        BillingCredentials billingCredentials = (BillingCredentials) other;
        // Both fields must match, and an object of any other type is never equal.
        if (n_2.a(this.username, billingCredentials.username) && n_2.a(this.password, billingCredentials.password)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two string hashes with the multiplier 31, so username "a" and password "b"
        // give 97 * 31 + 98 = 3105. It uses the same fields as equals, so equal objects hash
        // alike.
        return (this.username.hashCode() * 31) + this.password.hashCode();
    }

    @Override
    public String toString() {
        return "BillingCredentials(username=" + this.username + ", password=" + this.password + ")";
    }
}
