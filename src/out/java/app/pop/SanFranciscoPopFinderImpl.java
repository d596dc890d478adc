/*
 * Searches pops by country in ascending order and runs FindSanFranciscoPop over the list, yielding
 * a SanFranciscoPopResult.
 */
package app.pop;

import com.telvedex.app.data.gateway.pop.PopSearchGateway;

import dn.Function1;

import en.Intrinsics;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import app.sorting.LocationLevel;
import app.sorting.SortOrder;

public final class SanFranciscoPopFinderImpl implements SanFranciscoPopFinder {

    private final PopSearchGateway popSearchGateway;

    public SanFranciscoPopFinderImpl(PopSearchGateway searchGateway) {
        Intrinsics.f(searchGateway, "searchGateway");
        this.popSearchGateway = searchGateway;
    }

    @Override
    public Single execute() {
        // ASC, unlike PopListFetcherImpl's DESC; FindSanFranciscoPop takes the first match in the
        // order this search returns.
        Single pops = this.popSearchGateway.searchPops(LocationLevel.COUNTRY, SortOrder.ASC);
        Function1 finder = FindSanFranciscoPop.INSTANCE;
        Single result = pops.r(o -> applyFinder(finder, o));

        Intrinsics.e(result, "flatMap(...)");
        return result;
    }

    /**
     * Casts FindSanFranciscoPop's Object result back to SingleSource.
     */
    private static final SingleSource applyFinder(Function1 finder, Object pops) {
        Intrinsics.f(finder, "$tmp0");
        return (SingleSource) finder.invoke(pops);
    }

}
