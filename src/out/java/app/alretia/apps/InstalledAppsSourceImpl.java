/*
 * Opens a provider connection covering system and user apps, always passing false, whereas the
 * filtered and recommended paths pass their caller's flag.
 */
package app.alretia.apps;

import en.n_2;

import app.discovery.AppSearch;
import app.alretia.AppFilter;

import reactive.callback.r_2;

public final class InstalledAppsSourceImpl implements InstalledAppsSource {
    private final AppSearch provider;

    public InstalledAppsSourceImpl(AppSearch alreTiaProvider) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        this.provider = alreTiaProvider;
    }

    @Override
    public r_2 execute() {
        return provider.createConnection(AppFilter.SYSTEM_AND_USER, false);
    }
}
