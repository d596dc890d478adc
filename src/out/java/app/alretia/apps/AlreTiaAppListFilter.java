/*
 * Turns a list of AppSelectedInfo entries into one result by passing each entry through
 * ApplicationSelectionMapper, which asks the AppSearch provider about that entry's package id and
 * selected flag. Any error from a single search goes to LogErrorAndEmpty rather than to the
 * caller. FilteredAppsResult.Empty is supplied through E after the per-entry step. The provider is
 * the only state and is set once in the constructor.
 */
package app.alretia.apps;

import en.n_2;
import en.p_2;

import java.util.List;

import app.discovery.AppSearch;
import app.selection.AppSelectedInfo;

public final class AlreTiaAppListFilter implements ApplicationListFilter {
    private final AppSearch alreTiaProvider;

    public AlreTiaAppListFilter(AppSearch alreTiaProvider) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        this.alreTiaProvider = alreTiaProvider;
    }

    /**
     * Casts the mapper's untyped result back to ll.e_2, which holds because toSelectionSingle
     * declares that return type.
     */
    private static final ll.e_2 invokeMapper(dn.l_2 mapper, Object o) {
        n_2.f(mapper, "$tmp0");
        return (ll.e_2) mapper.invoke(o);
    }

    private static final ll.e_2 invokeErrorMapper(dn.l_2 mapper, Object o) {
        n_2.f(mapper, "$tmp0");
        return (ll.e_2) mapper.invoke(o);
    }

    @Override
    public ll.r_2 filterApps(List list) {
        n_2.f(list, "applicationList");
        ll.l_2 applications = ll.l_2.L((Iterable) list);
        dn.l_2 applicationSelectionMapper = new ApplicationSelectionMapper();
        // Each list element reaches toSelectionSingle through invokeMapper, and emptyResult is
        // handed to E as a supplier.
        ll.r_2 result = applications.I(p0 -> invokeMapper(applicationSelectionMapper, p0)).E(() -> emptyResult());
        n_2.e(result, "toSingle(...)");
        return result;
    }

    private static final FilteredAppsResult emptyResult() {
        return FilteredAppsResult.Empty.INSTANCE;
    }

    // Applies the selection of one app; a failure is logged and skipped.
    private final class ApplicationSelectionMapper extends p_2 implements dn.l_2 {

        ApplicationSelectionMapper() {
            super(1);
        }

        public final ll.e_2 toSelectionSingle(AppSelectedInfo appSelectedInfo) {
            n_2.f(appSelectedInfo, "appSelectedInfo");
            ll.a_2 selection = alreTiaProvider.search(appSelectedInfo.getPackageId(), appSelectedInfo.isSelected());
            dn.l_2 errorMapper = LogErrorAndEmpty.INSTANCE;
            // Any Throwable from this search is passed to LogErrorAndEmpty through t, so the
            // handler's result stands for this entry.
            return selection.t(o -> invokeErrorMapper(errorMapper, o));
        }

        @Override
        public Object invoke(Object o) {
            return toSelectionSingle((AppSelectedInfo) o);
        }
    }
}
