/*
 * Finds the installed apps that one AlreTiaFilterApps selects: it opens a SYSTEM_AND_USER
 * connection with the caller's flag, applies g(), and runs the list through a MatchingAppsMapper
 * bound to that filter. A new mapper is created per call because each one holds its own filter.
 */
package app.alretia.apps;

import en.n_2;

import app.discovery.AppSearch;
import app.alretia.AppFilter;
import app.alretia.AlreTiaFilterApps;

import reactive.callback.i_2;
import reactive.callback.k_2;

public final class FilteredAppsProvider implements FilteredAppsSource {
    private final AppSearch provider;

    public FilteredAppsProvider(AppSearch alreTiaProvider) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        this.provider = alreTiaProvider;
    }

    /**
     * Casts the mapper's Object result back to k_2, the type MatchingAppsMapper.invoke(List)
     * declares.
     */
    private static final k_2 invokeMapper(dn.l_2 mapper, Object o) {
        n_2.f(mapper, "$tmp0");
        return (k_2) mapper.invoke(o);
    }

    @Override
    public i_2 getFilteredApps(AlreTiaFilterApps alreTiaFilterApps, boolean z) {
        n_2.f(alreTiaFilterApps, "appsFilter");
        dn.l_2 matchingAppsMapper = new MatchingAppsMapper(alreTiaFilterApps);
        i_2 t = provider.createConnection(AppFilter.SYSTEM_AND_USER, z).g().t(o -> invokeMapper(matchingAppsMapper, o));
        n_2.e(t, "flatMapMaybe(...)");
        return t;
    }
}
