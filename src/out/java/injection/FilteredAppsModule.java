/*
 * Builds a Fetcher as a new SplitTunnelingRepository over the given AppSearch and Resources on
 * every call; FilteredAppsGatewayProvider is its caller.
 */
package injection;

import android.content.res.Resources;

import app.discovery.AppSearch;
import app.net.fetch.Fetcher;
import app.fenlatix.SplitTunnelingRepository;

import en.n_2;

public final class FilteredAppsModule {

    public final Fetcher createFilteredAppsGateway(AppSearch alreTiaProvider, Resources resources) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        n_2.f(resources, "resources");
        return new SplitTunnelingRepository(alreTiaProvider, resources);
    }
}
