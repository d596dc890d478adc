/*
 * Supplies a Fetcher: get() resolves an AppSearch and a Resources from two a_2 suppliers and
 * passes them via provideFilteredAppsGateway to FilteredAppsModule.createFilteredAppsGateway,
 * which builds a SplitTunnelingRepository. The result goes through f_2.e before it is returned.
 */
package injection;

import android.content.res.Resources;

import app.discovery.AppSearch;
import app.net.fetch.Fetcher;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

public final class FilteredAppsGatewayProvider implements c_2 {
    private final a_2 resourcesProvider;
    private final a_2 alreTiaProviderProvider;
    private final FilteredAppsModule module;

    /**
     * provider must yield the AppSearch and provider2 the Resources, matching
     * createFilteredAppsGateway's parameter order.
     */
    public FilteredAppsGatewayProvider(FilteredAppsModule module, a_2 provider, a_2 provider2) {
        this.module = module;
        this.alreTiaProviderProvider = provider;
        this.resourcesProvider = provider2;
    }

    public static FilteredAppsGatewayProvider create(FilteredAppsModule module, a_2 provider, a_2 provider2) {
        return new FilteredAppsGatewayProvider(module, provider, provider2);
    }

    public static Fetcher provideFilteredAppsGateway(FilteredAppsModule module, AppSearch alreTiaProvider, Resources resources) {
        return (Fetcher) f_2.e(module.createFilteredAppsGateway(alreTiaProvider, resources));
    }

    @Override
    public Fetcher get() {
        return provideFilteredAppsGateway(this.module, (AppSearch) this.alreTiaProviderProvider.get(), (Resources) this.resourcesProvider.get());
    }
}
