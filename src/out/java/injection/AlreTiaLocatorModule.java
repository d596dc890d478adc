/*
 * Connects an external RecommendedAppsFiltersSource and an AlreTiaUseCase to the types the
 * interactor factories need. createAlreTiaProvider, called from AlreTiaServiceProvider, wraps the
 * use case as an AppSearch. getRecommendedAppsFiltersProvider forwards to the stored locator for
 * RecommendedAppsFiltersProviderFactory.
 */
package injection;

import app.discovery.AppSearch;
import app.discovery.DeviceSource;
import vpn.alretia.AlreTiaAppsRepository;
import fenlatix.AlreTiaUseCase;
import locator.RecommendedAppsFiltersSource;

import en.n_2;

public final class AlreTiaLocatorModule {
    private final RecommendedAppsFiltersSource externalLocator;

    public AlreTiaLocatorModule(RecommendedAppsFiltersSource externalLocator) {
        n_2.f(externalLocator, "externalLocator");
        this.externalLocator = externalLocator;
    }

    public final AppSearch createAlreTiaProvider(AlreTiaUseCase alreTiaService) {
        n_2.f(alreTiaService, "alreTiaService");
        // A new AlreTiaAppsRepository is built on every call.
        return new AlreTiaAppsRepository(alreTiaService);
    }

    /**
     * Forwards on each call; whether repeated calls share one DeviceSource is up to the locator.
     */
    public final DeviceSource getRecommendedAppsFiltersProvider() {
        return this.externalLocator.getRecommendedAppsFiltersProvider();
    }
}
