/*
 * Declares app lookup and filtering operations, with static helpers that fill in a default for the
 * forced flag.
 */
package app.discovery;

import app.alretia.AppFilter;

import reactive.callback.a_2;
import reactive.callback.i_2;
import reactive.callback.r_2;

public interface AppSearch {
    r_2 applyFilter(AppFilter appDescriptor, boolean useSmartRouting);

    a_2 update(String packageName, boolean forced);

    i_2 searchByPackageName(String packageName, boolean forced);

    i_2 searchByAppName(String appName, boolean forced);

    // Default-argument variants: bit 2 of the mask selects the default flag (false)
    abstract class DefaultImpls {
        /**
         * A non-null marker is rejected with UnsupportedOperationException before any search runs;
         * for example mask 3 has bit 2 set, so forced becomes false, while mask 1 keeps the
         * caller's value.
         */
        public static i_2 searchByAppName$default(AppSearch appSearch, String appName, boolean forced, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchByAppName");
            }
            return appSearch.searchByAppName(appName, (mask & 2) != 0 ? false : forced);
        }

        /**
         * Same marker check and mask rule as searchByAppName$default, delegating to
         * searchByPackageName.
         */
        public static i_2 searchByPackageName$default(AppSearch appSearch, String packageName, boolean forced, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchByPackageName");
            }
            return appSearch.searchByPackageName(packageName, (mask & 2) != 0 ? false : forced);
        }
    }
}
