/*
 * Drops every San Francisco pop from a list and hands the rest, in their original order, to
 * Single.w; PopListFetcherImpl applies it to the country-level search result.
 */
package app.pop;

import dn.Function1;

import en.Intrinsics;
import en.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import app.pops.VpnPop;

final class ExcludeSanFranciscoFilter extends Lambda implements Function1 {
    public static final ExcludeSanFranciscoFilter INSTANCE = new ExcludeSanFranciscoFilter();

    ExcludeSanFranciscoFilter() {
        super(1);
    }

    public final SingleSource invoke(List pops) {
        Intrinsics.f(pops, "pops");
        Iterable iterable = (Iterable) pops;
        // A new list is filled, so the input list is not modified; an empty input gives an empty
        // list.
        Collection destination = new ArrayList();
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            VpnPop pop = (VpnPop) element;
            boolean isSanFrancisco;
            // Both Intrinsics.a checks must pass, so a pop matching only the city or only the
            // country code is kept.
            if (Intrinsics.a(pop.getCountryCode(), "US") && Intrinsics.a(pop.getCity(), "San Francisco")) { //是旧金山的pop
                isSanFrancisco = true;
            } else {
                isSanFrancisco = false;
            }

            if (!isSanFrancisco) {
                destination.add(element); //存储不等于sf的pop
            }
        }

        Single filtered = Single.w((destination));
        return filtered;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
