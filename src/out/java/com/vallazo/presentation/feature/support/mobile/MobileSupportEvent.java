/*
 * Lists the events of the mobile support flow as nested subclasses of one abstract base. Opened,
 * Closed and Cancelled are singletons compared by identity. PathFound carries a path and compares
 * by its value.
 */
package com.vallazo.presentation.feature.support.mobile;

public abstract class MobileSupportEvent {

    private MobileSupportEvent() {
    }

    public MobileSupportEvent(en.g_2 $constructor_marker) {
        this();
    }

    public static final class Opened extends MobileSupportEvent {
        public static final Opened INSTANCE = new Opened();

        private Opened() {
            super(null);
        }
    }

    public static final class Closed extends MobileSupportEvent {
        public static final Closed INSTANCE = new Closed();

        private Closed() {
            super(null);
        }
    }

    public static final class PathFound extends MobileSupportEvent {
        /**
         * Stored as given, and equality and hash depend only on this string.
         */
        private final String path;

        public PathFound(String path) {
            super(null);
            en.n_2.f(path, "path");
            this.path = path;
        }

        public final String getPath() {
            return this.path;
        }

        public String toString() {
            String str = this.path;
            // The text begins with PathFoundEvent rather than the class name, for example
            // PathFoundEvent(path=/tmp/a).
            return "PathFoundEvent(path=" + str + ")";
        }

        public int hashCode() {
            return this.path.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PathFound)) {
                return false;
            }
            PathFound other2 = (PathFound) other;
            // Two events with equal paths are equal even when created separately, so they can be
            // used interchangeably in comparisons and as map keys.
            if (!en.n_2.a(this.path, other2.path)) {
                return false;
            }
            return true;
        }
    }

    public static final class Cancelled extends MobileSupportEvent {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }
    }
}
