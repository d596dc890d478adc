/*
 * Base type for filter results; Empty is a singleton held in INSTANCE, and its private constructor
 * stops other instances from being made.
 */
package app.alretia.apps;

import en.g_2;

public abstract class FilteredAppsResult {
    public FilteredAppsResult(g_2 marker) {
        this();
    }

    private FilteredAppsResult() {
    }

    public static final class Empty extends FilteredAppsResult {

        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }
}
