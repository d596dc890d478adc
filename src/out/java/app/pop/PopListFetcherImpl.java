/*
 * Loads pops by country in descending order and passes the list through ExcludeSanFranciscoFilter
 * before returning it.
 */
package app.pop;

import com.telvedex.app.data.gateway.pop.PopSearchGateway;

import dn.Function1;

import en.Intrinsics;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import app.sorting.LocationLevel;
import app.sorting.SortOrder;

public final class PopListFetcherImpl implements PopListFetcher {

    private final PopSearchGateway popSearchGateway;

    public PopListFetcherImpl(PopSearchGateway searchGateway) {
        Intrinsics.f(searchGateway, "searchGateway");
        this.popSearchGateway = searchGateway;
    }

    @Override
    public Single execute() {
        // Fixed arguments with the same values as SearchDefaults, so this search uses the refresh
        // path's level and order.
        Single pops = this.popSearchGateway.searchPops(LocationLevel.COUNTRY, SortOrder.DESC);
        Function1 filter = ExcludeSanFranciscoFilter.INSTANCE;
        Single filtered = pops.r(o -> applyFilter(filter, o));

        Intrinsics.e(filtered, "flatMap(...)");
        return filtered;
    }

    /**
     * Casts the filter's Object result to SingleSource; ExcludeSanFranciscoFilter's invoke returns
     * one.
     */
    private static final SingleSource applyFilter(Function1 filter, Object pops) {
        Intrinsics.f(filter, "$tmp0");
        return (SingleSource) filter.invoke(pops);
    }
}
