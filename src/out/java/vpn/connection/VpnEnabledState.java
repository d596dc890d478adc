/*
 * Two-state type with one shared instance each for Enabled and Disabled. The private constructor
 * keeps subclasses to these nested ones, so comparing against INSTANCE is enough.
 */
package vpn.connection;

import en.DefaultConstructorMarker;

public abstract class VpnEnabledState {
    private VpnEnabledState() {
    }

    public static final class Disabled extends VpnEnabledState {
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
            super(null);
        }
    }

    public static final class Enabled extends VpnEnabledState {
        public static final Enabled INSTANCE = new Enabled();

        private Enabled() {
            super(null);
        }
    }

    public /* synthetic */ VpnEnabledState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
