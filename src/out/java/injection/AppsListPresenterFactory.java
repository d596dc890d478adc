/*
 * Assembles an applist.SplitTunnelPresenter from seven interactors, handing each to n_2.f under
 * its parameter name and then passing all of them to the constructor in declaration order. The
 * result is typed as AlreTiaContract, so callers see only that contract. AppsListPresenterProvider
 * is the caller, supplying each interactor from its own a_2.
 */
package injection;

import app.alretia.apps.AppQuerySource;
import app.alretia.apps.AppSearchSource;
import app.alretia.apps.ApplicationListFilter;
import app.alretia.apps.FilteredAppsSource;
import app.alretia.apps.InstalledAppsSource;
import app.alretia.apps.PackageInfoSource;
import app.alretia.apps.RecommendedAppsSource;
import app.renratix.AlreTiaContract;
import applist.SplitTunnelPresenter;

import en.n_2;

public final class AppsListPresenterFactory {

    public final AlreTiaContract createAppsListPresenter(InstalledAppsSource getAllAppsListInteractor, PackageInfoSource appSelectedInteractor, AppSearchSource searchAppsByNameInteractor, AppQuerySource searchAppsByPackageInteractor, FilteredAppsSource applyFilterToAppsInteractor, RecommendedAppsSource getApplicableFiltersAppsInteractor, ApplicationListFilter multipleAppsSelectedInteractor) {
        n_2.f(getAllAppsListInteractor, "getAllAppsListInteractor");
        n_2.f(appSelectedInteractor, "appSelectedInteractor");
        n_2.f(searchAppsByNameInteractor, "searchAppsByNameInteractor");
        n_2.f(searchAppsByPackageInteractor, "searchAppsByPackageInteractor");
        n_2.f(applyFilterToAppsInteractor, "applyFilterToAppsInteractor");
        n_2.f(getApplicableFiltersAppsInteractor, "getApplicableFiltersAppsInteractor");
        n_2.f(multipleAppsSelectedInteractor, "multipleAppsSelectedInteractor");
        // Order is positional: the constructor receives the arguments exactly in the order
        // declared above, installed apps first and multi-selection last. Swapping two parameters
        // of different types would fail to compile.
        return new SplitTunnelPresenter(getAllAppsListInteractor, appSelectedInteractor, searchAppsByNameInteractor, searchAppsByPackageInteractor, applyFilterToAppsInteractor, getApplicableFiltersAppsInteractor, multipleAppsSelectedInteractor);
    }
}
