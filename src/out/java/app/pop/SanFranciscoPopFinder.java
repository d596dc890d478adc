/*
 * Contract for locating the San Francisco pop, implemented by SanFranciscoPopFinderImpl.
 */
package app.pop;

import reactive.callback.Single;

public interface SanFranciscoPopFinder {
    Single execute();
}
