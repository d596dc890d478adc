/*
 * Holds the non-null set of updated config keys and bases equality, hashing and text output on
 * that set alone.
 */
package remoteconfig;

import java.util.Set;

final class ConfigUpdate extends ConfigUpdateBase {
    private final Set updatedKeys;

    ConfigUpdate(Set updatedKeys) {
        // Null is refused here, so equals, hashCode and toString can use updatedKeys without
        // checks.
        if (updatedKeys == null) {
            throw new NullPointerException("Null updatedKeys");
        } else {
            this.updatedKeys = updatedKeys;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            // Any ConfigUpdateBase, not only ConfigUpdate, is equal when its getUpdatedKeys() set
            // equals this one.
            if (object instanceof ConfigUpdateBase) {
                ConfigUpdateBase config = (ConfigUpdateBase) object;
                return this.updatedKeys.equals(config.getUpdatedKeys());
            } else {
                return false;
            }
        }
    }

    @Override
    public Set getUpdatedKeys() {
        return this.updatedKeys;
    }

    @Override
    public int hashCode() {
        // Equal key sets give equal hashes, which keeps this consistent with equals; a set hashing
        // to 0 yields 1000003.
        int h = 1000003;
        h = h ^ updatedKeys.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ConfigUpdate{updatedKeys=" + updatedKeys + "}";
    }
}
