/*
 * Supplies a DeviceSource by asking AlreTiaLocatorModule on each get(); the module forwards to its
 * RecommendedAppsFiltersSource, and the result passes through f_2.e. No supplier is needed because
 * the module already holds its only input.
 */
package injection;

import app.discovery.DeviceSource;

import di.internal.c_2;
import di.internal.f_2;

public final class RecommendedAppsFiltersProviderFactory implements c_2 {
    private final AlreTiaLocatorModule module;

    public RecommendedAppsFiltersProviderFactory(AlreTiaLocatorModule module) {
        this.module = module;
    }

    public static RecommendedAppsFiltersProviderFactory create(AlreTiaLocatorModule module) {
        return new RecommendedAppsFiltersProviderFactory(module);
    }

    public static DeviceSource provideRecommendedAppsFiltersProvider(AlreTiaLocatorModule module) {
        return (DeviceSource) f_2.e(module.getRecommendedAppsFiltersProvider());
    }

    @Override
    public DeviceSource get() {
        return provideRecommendedAppsFiltersProvider(this.module);
    }
}
