package app.support3;

import app.discovery.DeviceSource;
import app.filters.RecommendedAppsFiltersSource;
import en.Intrinsics;

/**
 * The RecommendedAppsFiltersHolder class holds and provides the recommended app
 * filters provider.
 *
 * @param recommendedAppsFiltersProvider The provider to supply.
 */
public final class RecommendedAppsFiltersHolder implements RecommendedAppsFiltersSource {
    /**
     * Holds the DeviceSource passed in and returns that same instance on every call. It never
     * creates or replaces one.
     */
    private final DeviceSource recommendedAppsFiltersProvider;
    public RecommendedAppsFiltersHolder(DeviceSource recommendedAppsFiltersProvider) {
        Intrinsics.f(recommendedAppsFiltersProvider, "recommendedAppsFiltersProvider");
        this.recommendedAppsFiltersProvider = recommendedAppsFiltersProvider;
    }

    /**
     * Gets the filters provider.
     *
     * @return The recommended app filters provider.
     */
    @Override
    public DeviceSource getFiltersProvider() {
        return recommendedAppsFiltersProvider;
    }
}
