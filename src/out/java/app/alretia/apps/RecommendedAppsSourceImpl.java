/*
 * Builds recommended-app filters from three sources: filters from the Fetcher, filters from the
 * DeviceSource, and the installed system and user apps. The first two are joined by mergeFilters,
 * the joined list is paired with the apps by pairFiltersWithApps, and FilterMatchMapper keeps the
 * filters matching installed apps. forceRefresh goes to both the fetch and the app connection, so
 * one flag refreshes both.
 */
package app.alretia.apps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import en.n_2;

import app.discovery.AppSearch;
import app.discovery.DeviceSource;
import app.net.fetch.Fetcher;
import app.alretia.AppFilter;

import reactive.callback.i_2;
import reactive.callback.k_2;

public final class RecommendedAppsSourceImpl implements RecommendedAppsSource {
    private final Fetcher internalFilteredAppsGateway;
    private final DeviceSource recommendedAppsFiltersProvider;
    private final AppSearch alreTiaProvider;

    public RecommendedAppsSourceImpl(AppSearch alreTiaProvider, DeviceSource recommendedAppsFiltersProvider, Fetcher internalFilteredAppsGateway) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        n_2.f(recommendedAppsFiltersProvider, "recommendedAppsFiltersProvider");
        n_2.f(internalFilteredAppsGateway, "internalFilteredAppsGateway");
        this.alreTiaProvider = alreTiaProvider;
        this.recommendedAppsFiltersProvider = recommendedAppsFiltersProvider;
        this.internalFilteredAppsGateway = internalFilteredAppsGateway;
    }

    // External filters come first, followed by the default ones.
    private static final List mergeFilters(List defaultFilters, List externalFilters) {
        n_2.f(defaultFilters, "defaultFilters");
        n_2.f(externalFilters, "externalFilters");
        List result = new ArrayList();
        result.addAll((Collection) externalFilters);
        result.addAll((Collection) defaultFilters);
        return rm.r_2.O0(result);
    }

    /**
     * Filters go first and apps second, matching the order FilterMatchMapper reads them through
     * c() and d().
     */
    private static final qm.l_2 pairFiltersWithApps(List allFilters, List allApps) {
        n_2.f(allFilters, "allFilters");
        n_2.f(allApps, "allApps");
        return new qm.l_2(allFilters, allApps);
    }

    private static final k_2 invokeMapper(dn.l_2 mapper, Object o) {
        n_2.f(mapper, "$tmp0");
        return (k_2) mapper.invoke(o);
    }

    @Override
    public i_2 getRecommendedApps(final boolean forceRefresh) {
        // The fetched list arrives as defaultFilters and the DeviceSource list as externalFilters,
        // so device filters come ahead of fetched ones; getDeviceStatus is passed through m with
        // ll.r_2.w(rm.r_2.l()) before being joined.
        ll.r_2 filtersAndApps = this.internalFilteredAppsGateway.fetch(forceRefresh)
                .R(this.recommendedAppsFiltersProvider.getDeviceStatus().m(ll.r_2.w(rm.r_2.l())), (defaultFilters, externalFilters) -> mergeFilters((List) defaultFilters, (List) externalFilters))
                .R(this.alreTiaProvider.createConnection(AppFilter.SYSTEM_AND_USER, forceRefresh), (allFilters, allApps) -> pairFiltersWithApps((List) allFilters, (List) allApps));
        // This step runs on the pair from the second R, so it sees every merged filter together
        // with every installed app.
        dn.l_2 filterMatchMapper = FilterMatchMapper.INSTANCE;
        i_2 t = filtersAndApps.t(o -> invokeMapper(filterMatchMapper, o));
        n_2.e(t, "flatMapMaybe(...)");
        return t;
    }
}
