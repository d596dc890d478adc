/*
 * Contract for the recommended apps; the flag is passed on as forceRefresh by
 * RecommendedAppsSourceImpl.
 */
package app.alretia.apps;

import reactive.callback.i_2;

public interface RecommendedAppsSource {
    i_2 getRecommendedApps(boolean z);
}
