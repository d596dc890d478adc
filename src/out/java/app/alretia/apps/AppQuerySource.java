/*
 * Contract for querying apps by text; AppQueryImpl answers it with a package-name search.
 */
package app.alretia.apps;

import reactive.callback.i_2;

public interface AppQuerySource {
    i_2 queryApps(String query);
}
