/*
 * Scans a pop list for the first San Francisco entry and reports it as a SanFranciscoPopResult:
 * Success carrying that pop, or UnableToCheckSanFranciscoFailure when nothing matches.
 * SanFranciscoPopFinderImpl applies it to an ascending country-level search.
 */
package app.pop;

import dn.Function1;

import en.Intrinsics;
import en.Lambda;

import java.util.Iterator;
import java.util.List;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import app.pops.VpnPop;

final class FindSanFranciscoPop extends Lambda implements Function1 {
    public static final FindSanFranciscoPop INSTANCE = new FindSanFranciscoPop();

    FindSanFranciscoPop() {
        super(1);
    }

    public final SingleSource invoke(List pops) { //查找美国旧金山的pop
        Object found;
        Intrinsics.f(pops, "pops");
        Iterator iterator = ((Iterable) pops).iterator();

        // Stops at the first match in list order, so with two San Francisco pops the earlier one
        // wins; an empty list leaves found null.
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            Object element = iterator.next();
            VpnPop pop = (VpnPop) element;
            boolean isSanFrancisco;
            if (Intrinsics.a(pop.getCountryCode(), "US") && Intrinsics.a(pop.getCity(), "San Francisco")) {
                isSanFrancisco = true;
            } else {
                isSanFrancisco = false;
            }

            if (isSanFrancisco) {
                found = element;
                break;
            }
        }

        Object good = found;
        Object result;
        if (good != null) {
            result = Single.w((new SanFranciscoPopResult.Success((VpnPop) good))); //往下游返回了结果
            Intrinsics.e(result, "just(...)");
        } else {
            // No match is returned as a result value, not thrown, so callers get
            // UnableToCheckSanFranciscoFailure through the same path as Success.
            result = Single.w(SanFranciscoPopResult.UnableToCheckSanFranciscoFailure.INSTANCE); //创建一个UnableToCheckSanFranciscoFailure
            Intrinsics.e(result, "just(...)");
        }

        return (SingleSource) result;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
