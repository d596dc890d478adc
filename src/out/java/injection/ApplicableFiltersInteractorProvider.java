/*
 * Supplies a RecommendedAppsSource built from three inputs held as untyped a_2 suppliers: an
 * AppSearch, a DeviceSource and a Fetcher. get() resolves and casts all three, then routes them
 * through provideApplicableFiltersInteractor to
 * AlreTiaInteractorsModule.createApplicableFiltersInteractor, with the result passed through
 * f_2.e.
 */
package injection;

import app.alretia.apps.RecommendedAppsSource;
import app.discovery.AppSearch;
import app.discovery.DeviceSource;
import app.net.fetch.Fetcher;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

public final class ApplicableFiltersInteractorProvider implements c_2 {
    private final a_2 filteredAppsGatewayProvider;
    private final a_2 recommendedAppsFiltersProviderProvider;
    private final a_2 alreTiaProviderProvider;
    private final AlreTiaInteractorsModule module;

    /**
     * Order is positional: provider must yield the AppSearch, provider2 the DeviceSource and
     * provider3 the Fetcher. Swapping two still compiles, but get() then throws
     * ClassCastException.
     */
    public ApplicableFiltersInteractorProvider(AlreTiaInteractorsModule module, a_2 provider, a_2 provider2, a_2 provider3) {
        this.module = module;
        this.alreTiaProviderProvider = provider;
        this.recommendedAppsFiltersProviderProvider = provider2;
        this.filteredAppsGatewayProvider = provider3;
    }

    public static ApplicableFiltersInteractorProvider create(AlreTiaInteractorsModule module, a_2 provider, a_2 provider2, a_2 provider3) {
        return new ApplicableFiltersInteractorProvider(module, provider, provider2, provider3);
    }

    public static RecommendedAppsSource provideApplicableFiltersInteractor(AlreTiaInteractorsModule module, AppSearch alreTiaProvider, DeviceSource recommendedAppsFiltersProvider, Fetcher internalFilteredAppsGateway) {
        return (RecommendedAppsSource) f_2.e(module.createApplicableFiltersInteractor(alreTiaProvider, recommendedAppsFiltersProvider, internalFilteredAppsGateway));
    }

    @Override
    public RecommendedAppsSource get() {
        // Java evaluates these arguments left to right, so the suppliers are queried in that order
        // on every call.
        return provideApplicableFiltersInteractor(this.module, (AppSearch) this.alreTiaProviderProvider.get(), (DeviceSource) this.recommendedAppsFiltersProviderProvider.get(), (Fetcher) this.filteredAppsGatewayProvider.get());
    }
}
