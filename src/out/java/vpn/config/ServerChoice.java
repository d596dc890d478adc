/*
 * Three-valued selection mode with shared Manual, Automatic and NoChoice instances, none of which
 * carries data. Each constructor is private, so a value is compared by its type or against its
 * single instance. All three reach the private base constructor through the marker constructor by
 * passing null.
 */
package vpn.config;

import en.DefaultConstructorMarker;

public abstract class ServerChoice {

    public static final class Manual extends ServerChoice {
        public static final Manual instance = new Manual();

        private Manual() {
            super(null);
        }
    }

    public static final class Automatic extends ServerChoice {
        public static final Automatic instance = new Automatic();

        private Automatic() {
            super(null);
        }
    }

    public static final class NoChoice extends ServerChoice {
        public static final NoChoice instance = new NoChoice();

        private NoChoice() {
            super(null);
        }
    }

    public ServerChoice(DefaultConstructorMarker marker) {
        this();
    }

    private ServerChoice() {
    }
}
