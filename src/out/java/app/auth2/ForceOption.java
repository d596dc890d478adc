/*
 * Defines three stateless ForceOption values, each a singleton with a private constructor. Each
 * class treats any instance of itself as equal and returns a fixed hashCode, which keeps equals
 * and hashCode consistent. TokenRequester.Defaults falls back to NoForce when the default is
 * requested.
 */
package app.auth2;

public interface ForceOption {

    public static final class NoForce implements ForceOption {
        public static final NoForce instance = new NoForce();
        private NoForce() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by class alone, so any NoForce compares equal regardless of identity.
            if (other instanceof NoForce) {
                return true;
            }
            return false;
        }

        /**
         * A fixed constant fits here because every NoForce is equal, and equal objects must share
         * one hash.
         */
        @Override
        public int hashCode() {
            return -614509825;
        }

        /**
         * Prints "None" rather than the class name, which matters when matching this option in
         * logs.
         */
        @Override
        public String toString() {
            return "None";
        }
    }

    public static final class ForceRefresh implements ForceOption {
        public static final ForceRefresh instance = new ForceRefresh();
        private ForceRefresh() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Same class-only equality as NoForce, so every ForceRefresh is equal to every other.
            if (other instanceof ForceRefresh) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return -1293320649;
        }

        @Override
        public String toString() {
            return "ForceRefresh";
        }
    }

    public static final class ForceAuthentication implements ForceOption {
        public static final ForceAuthentication instance = new ForceAuthentication();
        private ForceAuthentication() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Same class-only rule, paired with the fixed hash below.
            if (other instanceof ForceAuthentication) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return -405882980;
        }

        @Override
        public String toString() {
            return "ForceAuthentication";
        }
    }
}
