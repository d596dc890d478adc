/*
 * Factory methods that turn an AppSearch into the seven app-list interactors. Each method hands
 * its arguments to n_2.f with their parameter names, then returns a new concrete object typed as
 * an interface such as PackageInfoSource or InstalledAppsSource. The Provider classes in this
 * package each call one of these methods from get() and pass the result through f_2.e, so every
 * get() leads to a new interactor; nothing is cached here. Only createApplicableFiltersInteractor
 * needs more than the AppSearch: it also takes a DeviceSource and a Fetcher.
 */
package injection;

import app.alretia.apps.AppQueryImpl;
import app.alretia.apps.AppQuerySource;
import app.alretia.apps.AppSearchImpl;
import app.alretia.apps.AppSearchSource;
import app.alretia.apps.ApplicationListFilter;
import app.alretia.apps.FilteredAppsProvider;
import app.alretia.apps.FilteredAppsSource;
import app.alretia.apps.InstalledAppsSource;
import app.alretia.apps.InstalledAppsSourceImpl;
import app.alretia.apps.PackageInfoSource;
import app.alretia.apps.RecommendedAppsSource;
import app.alretia.apps.RecommendedAppsSourceImpl;
import app.alretia.apps.AlreTiaAppListFilter;
import app.alretia.apps.AlreTiaPackageInfoSource;
import app.discovery.AppSearch;
import app.discovery.DeviceSource;
import app.net.fetch.Fetcher;

import en.n_2;

public final class AlreTiaInteractorsModule {

    public final PackageInfoSource createAppSelectedInteractor(AppSearch alreTiaProvider) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        return new AlreTiaPackageInfoSource(alreTiaProvider);
    }

    public final InstalledAppsSource createGetAllAppsListInteractor(AppSearch alreTiaProvider) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        return new InstalledAppsSourceImpl(alreTiaProvider);
    }

    /**
     * Arguments reach RecommendedAppsSourceImpl in the order they arrive.
     * ApplicableFiltersInteractorProvider supplies them from its first, second and third a_2
     * respectively.
     */
    public final RecommendedAppsSource createApplicableFiltersInteractor(AppSearch alreTiaProvider, DeviceSource recommendedAppsFiltersProvider, Fetcher internalFilteredAppsGateway) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        n_2.f(recommendedAppsFiltersProvider, "recommendedAppsFiltersProvider");
        n_2.f(internalFilteredAppsGateway, "internalFilteredAppsGateway");
        return new RecommendedAppsSourceImpl(alreTiaProvider, recommendedAppsFiltersProvider, internalFilteredAppsGateway);
    }

    /**
     * FilteredAppsProvider comes from app.alretia.apps and is returned as a FilteredAppsSource; it
     * is not one of this package's c_2 provider classes.
     */
    public final FilteredAppsSource createApplyFilterInteractor(AppSearch alreTiaProvider) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        return new FilteredAppsProvider(alreTiaProvider);
    }

    /**
     * Returns AlreTiaAppListFilter. MultipleAppsSelectedInteractorProvider calls this method
     * by name.
     */
    public final ApplicationListFilter createMultipleAppsSelectedInteractor(AppSearch alreTiaProvider) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        return new AlreTiaAppListFilter(alreTiaProvider);
    }

    public final AppSearchSource createSearchAppsByNameInteractor(AppSearch alreTiaProvider) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        return new AppSearchImpl(alreTiaProvider);
    }

    public final AppQuerySource createSearchAppsByPackageInteractor(AppSearch alreTiaProvider) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        return new AppQueryImpl(alreTiaProvider);
    }
}
