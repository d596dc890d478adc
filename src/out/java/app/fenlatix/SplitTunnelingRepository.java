/*
 * Fetches installed applications split into two titled groups for a Fetcher caller. fetch asks the
 * AppSearch for SYSTEM and USER connections with the same force flag, combines both results
 * through r_2.P with a two-argument function, and reduces each list of ApplicationInfoModel to
 * package names with mapToNames. The group titles come from string resources, and the pair is
 * returned as a two-element value built by rm.r_2.o.
 */
package app.fenlatix;

import android.content.res.Resources;

import app.discovery.AppSearch;
import app.net.fetch.Fetcher;
import app.resources.StyleIds;
import app.alretia.AppFilter;
import app.alretia.ApplicationInfoModel;
import app.alretia.AlreTiaFilterApps;

import en.n_2;

import reactive.callback.r_2;

import rl.b_2;

import java.util.ArrayList;
import java.util.List;

public final class SplitTunnelingRepository implements Fetcher {
            private final Resources resources;
    private final AppSearch alreTiaProvider;

            public SplitTunnelingRepository(AppSearch alreTiaProvider, Resources resources) {
            n_2.f(alreTiaProvider, "alreTiaProvider");
            n_2.f(resources, "resources");
            this.alreTiaProvider = alreTiaProvider;
            this.resources = resources;
        }

            /**
             * Keeps the input order and any duplicates; an empty list gives an empty list.
             */
            private final List mapToNames(List list) {
            ArrayList names = new ArrayList();
            for (ApplicationInfoModel app : (List<ApplicationInfoModel>) list) {
                        names.add(app.getApplicationPackage());
                    }
            return names;
        }

            @Override
        public r_2 fetch(boolean force) {
            km.b_2 singles = km.b_2.a;
                    r_2 single = r_2.P(this.alreTiaProvider.createConnection(AppFilter.SYSTEM, force), this.alreTiaProvider.createConnection(AppFilter.USER, force), new b_2() {
                @Override
                public final Object apply(Object t, Object u) {
                    n_2.g(t, "t");
                    n_2.g(u, "u");
                    // u is the list placed first and titled by secondStyleId, and t the list
                    // placed second and titled by firstStyleId, so the order is swapped relative
                    // to the arguments.
                    List list = (List) u;
                    List list2 = (List) t;
                                        AlreTiaFilterApps[] filterApps = new AlreTiaFilterApps[2];
                                        String secondTitle = SplitTunnelingRepository.this.resources.getString(StyleIds.secondStyleId);
                    n_2.e(secondTitle, "getString(...)");
                                        filterApps[0] = new AlreTiaFilterApps(secondTitle, SplitTunnelingRepository.this.mapToNames(list));
                    String firstTitle = SplitTunnelingRepository.this.resources.getString(StyleIds.firstStyleId);
                    n_2.e(firstTitle, "getString(...)");
                                        filterApps[1] = new AlreTiaFilterApps(firstTitle, SplitTunnelingRepository.this.mapToNames(list2));
                                        return rm.r_2.o(filterApps);
                }
            });
            n_2.b(single, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
                    return single;
        }
}
