/*
 * Immutable account snapshot made of an integer type code, a name, cap and active flags, an email
 * and a subscription expiry value. All six fields take part in equals and hashCode, in declaration
 * order.
 */
package vpn.config;

import en.Intrinsics;

public final class UserAccount {
    private final int type;
    private final String name;
    private final boolean capReached;
    private final boolean active;
    private final String email;
    /**
     * No unit is fixed by this class, which only stores, returns, compares and hashes the value.
     */
    private final long subscriptionExpiresEpoch;

    /**
     * name and email go through Intrinsics.f with their labels. type and subscriptionExpiresEpoch
     * are stored as given with no range check, so any int or long is accepted.
     */
    public UserAccount(int type, String name, boolean capReached, boolean active, String email, long subscriptionExpiresEpoch) {
        Intrinsics.f(name, "name");
        Intrinsics.f(email, "email");
        this.type = type;
        this.name = name;
        this.capReached = capReached;
        this.active = active;
        this.email = email;
        this.subscriptionExpiresEpoch = subscriptionExpiresEpoch;
    }

    public final boolean isCapReached() {
        return this.capReached;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getSubscriptionExpiresEpoch() {
        return this.subscriptionExpiresEpoch;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isActive() {
        return this.active;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAccount)) {
            return false;
        }
        UserAccount that = (UserAccount) other;
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.a(this.name, that.name)) {
            return false;
        }
        if (this.capReached != that.capReached) {
            return false;
        }
        if (this.active != that.active) {
            return false;
        }
        if (!Intrinsics.a(this.email, that.email)) {
            return false;
        }
        return this.subscriptionExpiresEpoch == that.subscriptionExpiresEpoch;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.type);
        // Boolean.hashCode gives 1231 for true and 1237 for false, and the active term is
        // multiplied by 31 twice more. So flipping active alone shifts the result by 6*961 = 5766,
        // modulo 2^32.
        return (((((((((result * 31) + this.name.hashCode()) * 31) + Boolean.hashCode(this.capReached)) * 31) + Boolean.hashCode(this.active)) * 31) + this.email.hashCode()) * 31) + Long.hashCode(this.subscriptionExpiresEpoch);
    }

    public String toString() {
        return "UserAccount(type=" + this.type + ", name=" + this.name + ", capReached=" + this.capReached + ", isActive=" + this.active + ", email=" + this.email + ", subscriptionExpiresEpoch=" + this.subscriptionExpiresEpoch + ')';
    }
}
