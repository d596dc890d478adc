/*
 * Answers queryApps with a package-name search on the provider; the mask 2 in the default-argument
 * call means the second parameter's declared default applies instead of the false given.
 */
package app.alretia.apps;

import en.n_2;

import app.discovery.AppSearch;

import reactive.callback.i_2;

public final class AppQueryImpl implements AppQuerySource {
    private final AppSearch provider;

    public AppQueryImpl(AppSearch alreTiaProvider) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        this.provider = alreTiaProvider;
    }

    @Override
    public i_2 queryApps(String query) {
        n_2.f(query, "query");
        return AppSearch.DefaultImpls.searchByPackageName$default(provider, query, false, 2, null);
    }
}
