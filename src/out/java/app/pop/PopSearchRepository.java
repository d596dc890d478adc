/*
 * Returns the gateway's pop list in the requested sort, narrowed to matching pops when a text
 * query is given. A non-empty query goes through wp.l_2.P0 and is lower-cased with Locale.US
 * before filtering, while an empty query returns the gateway result as it is. Both paths pass the
 * IO scheduler to H and y. Each registers a callback through o that adds every pl.b_2 it receives
 * to one shared container, and reset calls e on that container.
 */
package app.pop;

import com.telvedex.app.data.gateway.pop.PopSearchGateway;

import app.animation.SchedulerProvider;
import app.pops.VpnPop;
import app.sorting.LocationLevel;
import app.sorting.SortOrder;
import en.n_2;
import en.p_2;
import reactive.callback.r_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PopSearchRepository implements PopSearch {

    private final PopSearchGateway popSearchGateway;
    private final SchedulerProvider schedulerProvider;
    private final pl.a_2 disposables = new pl.a_2();

    public PopSearchRepository(PopSearchGateway popSearchGateway, SchedulerProvider schedulerProvider) {
        n_2.f(popSearchGateway, "popSearchGateway");
        n_2.f(schedulerProvider, "schedulerProvider");
        this.popSearchGateway = popSearchGateway;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public r_2 search(String query, LocationLevel sortBy, SortOrder orderBy) {
        n_2.f(query, "query");
        n_2.f(sortBy, "sortBy");
        n_2.f(orderBy, "orderBy");
        // Only a zero-length query skips filtering. A query of spaces has length above zero, so it
        // takes the filtering path. Locale.US keeps lower-casing independent of the device locale;
        // the Turkish dotless i is one case where it would differ.
        return query.length() > 0
                ? searchWithQuery(
                        wp.l_2.P0(query).toString().toLowerCase(Locale.US),
                        sortBy,
                        orderBy)
                : popSearchGateway.searchPops(sortBy, orderBy)
                        .H(schedulerProvider.ioThread())
                        .y(schedulerProvider.ioThread())
                        .D()
                        .o(new dn.l_2() {
                            // Each pl.b_2 handed to this callback is stored in the repository's
                            // shared container, so reset reaches it later.
                            public final void accept(pl.b_2 disposable) {
                                getDisposables(PopSearchRepository.this).b(disposable);
                            }

                            @Override
                            public Object invoke(Object obj) {
                                accept((pl.b_2) obj);
                                return qm.v_2.a;
                            }
                        }::invoke);
    }

    private final r_2 searchWithQuery(String query, LocationLevel sortBy, SortOrder orderBy) {
        r_2 queryFilter = popSearchGateway.searchPops(sortBy, orderBy)
                .H(schedulerProvider.ioThread())
                .y(schedulerProvider.ioThread())
                .x(new PopQueryFilter(query)::invoke)
                .D();
        return queryFilter.o(new dn.l_2() {
            // This is the same registration as on the unfiltered path, so filtered searches are
            // also affected by reset.
            public final void accept(pl.b_2 disposable) {
                getDisposables(PopSearchRepository.this).b(disposable);
            }

            @Override
            public Object invoke(Object obj) {
                accept((pl.b_2) obj);
                return qm.v_2.a;
            }
        }::invoke);
    }

    /**
     * Static accessor that the anonymous callbacks use to reach the enclosing instance's
     * container.
     */
    public static final pl.a_2 getDisposables(PopSearchRepository repository) {
        return repository.disposables;
    }

    @Override
    public void reset() {
        // Calls e on the container that holds every pl.b_2 added by the search callbacks.
        disposables.e();
    }

    /**
     * Keeps the pops whose matchesQuery accepts the stored query, which arrives already
     * lower-cased. The input order is kept, and an empty list gives an empty list.
     */
    static final class PopQueryFilter extends p_2 implements dn.l_2 {

        final String query;

        PopQueryFilter(String query) {
            super(1);
            this.query = query;
        }

        public final List filterByQuery(List popList) {
            n_2.f(popList, "popList");
            Iterable iterable = (Iterable) popList;
            String query = this.query;
            ArrayList list = new ArrayList();
            for (Object element : iterable) {
                Object pop = element;
                // Every element is cast to VpnPop, so an element of any other type throws
                // ClassCastException.
                if (((VpnPop) pop).matchesQuery(query)) {
                    list.add(pop);
                }
            }
            return list;
        }

        @Override
        public Object invoke(Object obj) {
            // This is the function passed to x; the argument must be a List.
            return filterByQuery((List) obj);
        }
    }
}
