/*
 * Bound to one AlreTiaFilterApps at construction, it is applied by FilteredAppsProvider to the
 * installed app list and returns the matching entries wrapped by i_2.e, or i_2.c() when none
 * match.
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

// Keeps the apps whose package is listed in the filter.
final class MatchingAppsMapper extends p_2 implements dn.l_2 {
    final AlreTiaFilterApps $appsFilter;

    MatchingAppsMapper(AlreTiaFilterApps appsFilter) {
        super(1);
        this.$appsFilter = appsFilter;
    }

    public final k_2 invoke(List list) {
        i_2 result;
        n_2.f(list, "apps");
        final AlreTiaFilterApps filter = $appsFilter;
        Collection matchingApps = new ArrayList();
        for (Object app : (Iterable) list) {
            // Matches are appended while the list is walked, so input order is kept: apps [a, b,
            // c] with filter packages [c, a] give [a, c].
            if (filter.getPackagesList().contains(((ApplicationInfoModel) app).getApplicationPackage())) {
                matchingApps.add(app);
            }
        }

        // An empty match set becomes i_2.c() instead of an empty list, so no match is a distinct
        // outcome for the caller.
        if (!matchingApps.isEmpty()) {
            result = i_2.e(matchingApps);
        } else {
            result = i_2.c();
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
