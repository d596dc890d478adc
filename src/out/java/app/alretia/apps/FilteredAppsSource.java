/*
 * Contract for the apps matching one filter; FilteredAppsProvider hands the boolean to the
 * provider connection.
 */
package app.alretia.apps;

import app.alretia.AlreTiaFilterApps;

import reactive.callback.i_2;

public interface FilteredAppsSource {
    i_2 getFilteredApps(AlreTiaFilterApps appsFilter, boolean z);
}
