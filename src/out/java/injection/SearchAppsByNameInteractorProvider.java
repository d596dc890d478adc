/*
 * Supplies an AppSearchSource: get() resolves and casts an AppSearch from its a_2 and hands it
 * through the static provideSearchAppsByNameInteractor to
 * AlreTiaInteractorsModule.createSearchAppsByNameInteractor. That method wraps the AppSearch in a
 * new AppSearchImpl, and the result goes through f_2.e.
 */
package injection;

import app.alretia.apps.AppSearchSource;
import app.discovery.AppSearch;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

public final class SearchAppsByNameInteractorProvider implements c_2 {
    private final a_2 alreTiaProviderProvider;
    private final AlreTiaInteractorsModule module;

    public SearchAppsByNameInteractorProvider(AlreTiaInteractorsModule module, a_2 provider) {
        this.module = module;
        this.alreTiaProviderProvider = provider;
    }

    public static SearchAppsByNameInteractorProvider create(AlreTiaInteractorsModule module, a_2 provider) {
        return new SearchAppsByNameInteractorProvider(module, provider);
    }

    public static AppSearchSource provideSearchAppsByNameInteractor(AlreTiaInteractorsModule module, AppSearch alreTiaProvider) {
        return (AppSearchSource) f_2.e(module.createSearchAppsByNameInteractor(alreTiaProvider));
    }

    @Override
    public AppSearchSource get() {
        // This class keeps no AppSearch between calls, so each call asks the supplier again; a
        // non-AppSearch value throws here at the cast.
        return provideSearchAppsByNameInteractor(this.module, (AppSearch) this.alreTiaProviderProvider.get());
    }
}
