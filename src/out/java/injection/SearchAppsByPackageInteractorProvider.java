/*
 * Supplies an AppQuerySource: get() resolves and casts an AppSearch from its a_2 and hands it
 * through the static provideSearchAppsByPackageInteractor to
 * AlreTiaInteractorsModule.createSearchAppsByPackageInteractor. That method wraps the AppSearch in
 * a new AppQueryImpl, and the result goes through f_2.e.
 */
package injection;

import app.alretia.apps.AppQuerySource;
import app.discovery.AppSearch;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

public final class SearchAppsByPackageInteractorProvider implements c_2 {
    private final a_2 alreTiaProviderProvider;
    private final AlreTiaInteractorsModule module;

    public SearchAppsByPackageInteractorProvider(AlreTiaInteractorsModule module, a_2 provider) {
        this.module = module;
        this.alreTiaProviderProvider = provider;
    }

    public static SearchAppsByPackageInteractorProvider create(AlreTiaInteractorsModule module, a_2 provider) {
        return new SearchAppsByPackageInteractorProvider(module, provider);
    }

    public static AppQuerySource provideSearchAppsByPackageInteractor(AlreTiaInteractorsModule module, AppSearch alreTiaProvider) {
        return (AppQuerySource) f_2.e(module.createSearchAppsByPackageInteractor(alreTiaProvider));
    }

    @Override
    public AppQuerySource get() {
        // This class keeps no AppSearch between calls, so each call asks the supplier again; a
        // non-AppSearch value throws here at the cast.
        return provideSearchAppsByPackageInteractor(this.module, (AppSearch) this.alreTiaProviderProvider.get());
    }
}
