/*
 * Receives the qm.l_2 pair built by RecommendedAppsSourceImpl, with filters in c() and installed
 * apps in d(), and yields the filters worth recommending for those apps. It keeps no state, so the
 * single INSTANCE is shared by every caller.
 */
package app.alretia.apps;

import en.n_2;
import en.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.alretia.ApplicationInfoModel;
import app.alretia.AlreTiaFilterApps;

import reactive.callback.i_2;
import reactive.callback.k_2;

// Keeps the filters that share at least one package with the given apps.
final class FilterMatchMapper extends p_2 implements dn.l_2 {
    public static final FilterMatchMapper INSTANCE = new FilterMatchMapper();

    FilterMatchMapper() {
        super(1);
    }

    public final k_2 invoke(qm.l_2 filtersAndAppsPair) {
        i_2 result;
        n_2.f(filtersAndAppsPair, "filtersAndAppsPair");
        // Package names are collected once up front so every filter is compared against the same
        // plain list instead of walking the app models again.
        List packages = new ArrayList();
        for (ApplicationInfoModel app : (Iterable<ApplicationInfoModel>) filtersAndAppsPair.d()) {
            packages.add(app.getApplicationPackage());
        }
        ArrayList matchingFilters = new ArrayList();
        for (AlreTiaFilterApps filter : (Iterable<AlreTiaFilterApps>) filtersAndAppsPair.c()) {
            // A filter is kept when the collection rm.r_2.l0 builds from its package list and the
            // installed packages is not empty.
            if (!((Collection) rm.r_2.l0((Iterable) filter.getPackagesList(), packages)).isEmpty()) {
                matchingFilters.add(filter);
            }
        }

        // No matches yield i_2.c() rather than an empty list wrapped by i_2.e, so callers can tell
        // no recommendation apart from a list.
        if (!matchingFilters.isEmpty()) {
            result = i_2.e(matchingFilters);
        } else {
            result = i_2.c();
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((qm.l_2) o);
    }
}
