/*
 * Holds a single idle state as the shared IdleState instance, and the private constructors keep
 * its construction inside these classes.
 */
package vpn.config;

import en.DefaultConstructorMarker;

public abstract class Idle {

    public static final class IdleState extends Idle {
        public static final IdleState instance = new IdleState();

        private IdleState() {
            super(null);
        }
    }

    public Idle(DefaultConstructorMarker marker) {
        this();
    }

    private Idle() {
    }
}
