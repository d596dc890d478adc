/*
 * Pairs a package id with a selected flag, both fixed at construction, and gives the pair value
 * equality over both fields.
 */
package app.selection;

import en.n_2;

public final class AppSelectedInfo {

    private final String packageId;
    private final boolean isSelected;

    /**
     * packageId goes to n_2.f before it is stored. hashCode and toString later read it directly.
     */
    public AppSelectedInfo(String packageId, boolean isSelected) {
        n_2.f(packageId, "packageId");
        this.packageId = packageId;
        this.isSelected = isSelected;
    }

    public final String getPackageId() {
        return this.packageId;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // the type check gives the same answer in both directions.
        if (!(other instanceof AppSelectedInfo)) {
            return false;
        }
        AppSelectedInfo that = (AppSelectedInfo) other;
        return n_2.a(this.packageId, that.packageId) && this.isSelected == that.isSelected;
    }

    public int hashCode() {
        // For example, packageId "a" has hash 97, so the result is 97*31 = 3007, or 3008 when
        // selected. Equal objects share both fields and therefore produce equal hashes.
        return (this.packageId.hashCode() * 31) + (this.isSelected ? 1 : 0);
    }

    public String toString() {
        return "AppSelectedInfo(packageId=" + this.packageId + ", isSelected=" + this.isSelected + ")";
    }
}
