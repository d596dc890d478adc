/*
 * Supplies a FilteredAppsSource: get() resolves and casts an AppSearch from its a_2, then hands it
 * through the static provideApplyFilterInteractor to
 * AlreTiaInteractorsModule.createApplyFilterInteractor. The result is passed through f_2.e.
 */
package injection;

import app.alretia.apps.FilteredAppsSource;
import app.discovery.AppSearch;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

public final class ApplyFilterInteractorProvider implements c_2 {
    private final a_2 alreTiaProviderProvider;
    private final AlreTiaInteractorsModule module;

    public ApplyFilterInteractorProvider(AlreTiaInteractorsModule module, a_2 provider) {
        this.module = module;
        this.alreTiaProviderProvider = provider;
    }

    public static ApplyFilterInteractorProvider create(AlreTiaInteractorsModule module, a_2 provider) {
        return new ApplyFilterInteractorProvider(module, provider);
    }

    public static FilteredAppsSource provideApplyFilterInteractor(AlreTiaInteractorsModule module, AppSearch alreTiaProvider) {
        return (FilteredAppsSource) f_2.e(module.createApplyFilterInteractor(alreTiaProvider));
    }

    @Override
    public FilteredAppsSource get() {
        // The module builds a new FilteredAppsProvider per call, and this class keeps no copy
        // between get() calls.
        return provideApplyFilterInteractor(this.module, (AppSearch) this.alreTiaProviderProvider.get());
    }
}
