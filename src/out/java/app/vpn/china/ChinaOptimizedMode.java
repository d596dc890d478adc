/*
 * Fixed set of results for setting up the China optimized mode, each a nested singleton.
 * ChinaOptimized and DefaultMode name the two plain modes, and InitializeFailure and
 * LocationFailure name failures. Each case defines equality by type, a constant hashCode and a
 * fixed toString text, so values compare and log the same way whichever instance is held.
 */
package app.vpn.china;

import en.DefaultConstructorMarker;

public abstract class ChinaOptimizedMode {
    /**
     * Takes the marker only so the nested cases can reach the private no-argument constructor
     * through super(null); the argument itself is ignored.
     */
    public /* synthetic */ ChinaOptimizedMode(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ChinaOptimizedMode() {
    }

    public static final class ChinaOptimized extends ChinaOptimizedMode {
        public static final ChinaOptimized INSTANCE = new ChinaOptimized();

        private ChinaOptimized() {
            super(null);
        }

        /**
         * Any ChinaOptimized object equals any other, so comparisons do not depend on holding
         * INSTANCE itself, and the constant hashCode agrees with that.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChinaOptimized)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 1402351433;
        }

        @Override
        public String toString() {
            // Returns the parent type's name rather than ChinaOptimized, so log lines for this
            // case read ChinaOptimizedMode.
            return "ChinaOptimizedMode";
        }
    }

    public static final class DefaultMode extends ChinaOptimizedMode {
        public static final DefaultMode INSTANCE = new DefaultMode();

        private DefaultMode() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultMode)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return -914366386;
        }

        @Override
        public String toString() {
            return "DefaultMode";
        }
    }

    /**
     * Used by ChinaOptimizedVpnConnector.connect as the value for its final error step. Its
     * toString text is longer than the class name, so log searches need that full string.
     */
    public static final class InitializeFailure extends ChinaOptimizedMode {
        public static final InitializeFailure INSTANCE = new InitializeFailure();

        private InitializeFailure() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InitializeFailure)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 1503308195;
        }

        @Override
        public String toString() {
            return "UnableToInitializeChinaOptimizedModeFailure";
        }
    }

    public static final class LocationFailure extends ChinaOptimizedMode {
        public static final LocationFailure INSTANCE = new LocationFailure();

        private LocationFailure() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocationFailure)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 696387591;
        }

        @Override
        public String toString() {
            return "UnableToSetChinaOptimizedLocationFailure";
        }
    }
}
