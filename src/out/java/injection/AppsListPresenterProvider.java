/*
 * Supplies an AlreTiaContract: each get() resolves seven interactor suppliers and feeds them
 * through the static provideAppsListPresenter to AppsListPresenterFactory.createAppsListPresenter,
 * passing the result through f_2.e. Suppliers are stored as untyped a_2 and cast at use, so
 * correct wiring rests on position rather than compile-time types. If the suppliers are this
 * package's interactor providers, which cache nothing, one get() creates seven new interactors and
 * a new presenter.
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

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

public final class AppsListPresenterProvider implements c_2 {
    /**
     * Fields are declared in a different order from the constructor parameters. Read the
     * constructor assignments to see which position feeds which interactor.
     */
    private final a_2 applicableFiltersInteractorProvider;
    private final a_2 getAllAppsListInteractorProvider;
    private final a_2 appSelectedInteractorProvider;
    private final a_2 applyFilterToAppsInteractorProvider;
    private final a_2 multipleAppsSelectedInteractorProvider;
    private final a_2 searchAppsByNameInteractorProvider;
    private final AppsListPresenterFactory module;
    private final a_2 searchAppsByPackageInteractorProvider;

    /**
     * Expected order is all-apps list, app selected, search by name, search by package, apply
     * filter, applicable filters, multiple selected. This is also the factory's parameter order.
     */
    public AppsListPresenterProvider(AppsListPresenterFactory module, a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6, a_2 provider7) {
        this.module = module;
        this.getAllAppsListInteractorProvider = provider;
        this.appSelectedInteractorProvider = provider2;
        this.searchAppsByNameInteractorProvider = provider3;
        this.searchAppsByPackageInteractorProvider = provider4;
        this.applyFilterToAppsInteractorProvider = provider5;
        this.applicableFiltersInteractorProvider = provider6;
        this.multipleAppsSelectedInteractorProvider = provider7;
    }

    public static AppsListPresenterProvider create(AppsListPresenterFactory module, a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6, a_2 provider7) {
        return new AppsListPresenterProvider(module, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static AlreTiaContract provideAppsListPresenter(AppsListPresenterFactory module, InstalledAppsSource getAllAppsListInteractor, PackageInfoSource appSelectedInteractor, AppSearchSource searchAppsByNameInteractor, AppQuerySource searchAppsByPackageInteractor, FilteredAppsSource applyFilterToAppsInteractor, RecommendedAppsSource getApplicableFiltersAppsInteractor, ApplicationListFilter multipleAppsSelectedInteractor) {
        return (AlreTiaContract) f_2.e(module.createAppsListPresenter(getAllAppsListInteractor, appSelectedInteractor, searchAppsByNameInteractor, searchAppsByPackageInteractor, applyFilterToAppsInteractor, getApplicableFiltersAppsInteractor, multipleAppsSelectedInteractor));
    }

    @Override
    public AlreTiaContract get() {
        // Suppliers are resolved left to right. A supplier yielding the wrong type throws
        // ClassCastException at its cast, after the earlier suppliers have already run.
        return provideAppsListPresenter(this.module, (InstalledAppsSource) this.getAllAppsListInteractorProvider.get(), (PackageInfoSource) this.appSelectedInteractorProvider.get(), (AppSearchSource) this.searchAppsByNameInteractorProvider.get(), (AppQuerySource) this.searchAppsByPackageInteractorProvider.get(), (FilteredAppsSource) this.applyFilterToAppsInteractorProvider.get(), (RecommendedAppsSource) this.applicableFiltersInteractorProvider.get(), (ApplicationListFilter) this.multipleAppsSelectedInteractorProvider.get());
    }
}
