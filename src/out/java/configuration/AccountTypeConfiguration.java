/*
 * Immutable value holding three maps (active, capReached, others), an unknownName string and an
 * l_2 migration value. equals, hashCode and toString all cover the same five fields.
 */
package configuration;

import java.util.Map;

import dn.l_2;

import en.Intrinsics;

public final class AccountTypeConfiguration {
    private final Map active;
    private final Map capReached;
    private final Map others;
    private final l_2 migration;
    private final String unknownName;

    /**
     * Each argument goes through checkNotNullParameter before any field is assigned. hashCode and
     * equals then use the fields without null guards.
     */
    public AccountTypeConfiguration(Map active, Map capReached, Map others, String unknownName, l_2 migration) {
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(capReached, "capReached");
        Intrinsics.checkNotNullParameter(others, "others");
        Intrinsics.checkNotNullParameter(unknownName, "unknownName");
        Intrinsics.checkNotNullParameter(migration, "migration");
        this.active = active;
        this.capReached = capReached;
        this.others = others;
        this.unknownName = unknownName;
        this.migration = migration;
    }

    public final Map getActive() {
        return this.active;
    }

    public final Map getCapReached() {
        return this.capReached;
    }

    public final l_2 getMigration() {
        return this.migration;
    }

    public final Map getOthers() {
        return this.others;
    }

    public final String getUnknownName() {
        return this.unknownName;
    }

    public int hashCode() {
        // Folds in the fields in order active, capReached, others, unknownName, migration, each
        // step being previous * 31 + next hash. For hashes a to e the result is
        // (((a*31+b)*31+c)*31+d)*31+e, and int overflow wraps around.
        return (((((((this.active.hashCode() * 31) + this.capReached.hashCode()) * 31) + this.others.hashCode()) * 31) + this.unknownName.hashCode()) * 31) + this.migration.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AccountTypeConfiguration)) {
                return false;
            }
            AccountTypeConfiguration accountTypeConfiguration = (AccountTypeConfiguration) obj;
            // All five fields must match, the same set that hashCode uses, so equal objects keep
            // equal hashes.
            if (!Intrinsics.areEqual(this.active, accountTypeConfiguration.active) || !Intrinsics.areEqual(this.capReached, accountTypeConfiguration.capReached) || !Intrinsics.areEqual(this.others, accountTypeConfiguration.others) || !Intrinsics.areEqual(this.unknownName, accountTypeConfiguration.unknownName) || !Intrinsics.areEqual(this.migration, accountTypeConfiguration.migration)) {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        // The label reads AccountType rather than the class name.
        return "AccountType(active=" + this.active + ", capReached=" + this.capReached + ", others=" + this.others + ", unknownName=" + this.unknownName + ", migration=" + this.migration + ")";
    }
}
