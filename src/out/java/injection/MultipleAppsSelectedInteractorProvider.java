/*
 * Supplies an ApplicationListFilter, the type AppsListPresenterFactory takes as its last argument.
 * The public static provideMultipleAppsSelectedInteractor can also be called directly with a
 * module and an AppSearch, skipping the a_2 supplier; either way, the result passes through f_2.e.
 */
package injection;

import app.alretia.apps.ApplicationListFilter;
import app.discovery.AppSearch;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

/**
 * Caches nothing. Each get() resolves AppSearch and builds a new AlreTiaAppListFilter through
 * the module.
 */
public final class MultipleAppsSelectedInteractorProvider implements c_2 {
    private final a_2 alreTiaProviderProvider;
    private final AlreTiaInteractorsModule module;

    public MultipleAppsSelectedInteractorProvider(AlreTiaInteractorsModule module, a_2 provider) {
        this.module = module;
        this.alreTiaProviderProvider = provider;
    }

    public static MultipleAppsSelectedInteractorProvider create(AlreTiaInteractorsModule module, a_2 provider) {
        return new MultipleAppsSelectedInteractorProvider(module, provider);
    }

    public static ApplicationListFilter provideMultipleAppsSelectedInteractor(AlreTiaInteractorsModule module, AppSearch alreTiaProvider) {
        return (ApplicationListFilter) f_2.e(module.createMultipleAppsSelectedInteractor(alreTiaProvider));
    }

    @Override
    public ApplicationListFilter get() {
        // If the supplier yields something other than an AppSearch, the cast throws
        // ClassCastException before the module is reached.
        return provideMultipleAppsSelectedInteractor(this.module, (AppSearch) this.alreTiaProviderProvider.get());
    }
}
