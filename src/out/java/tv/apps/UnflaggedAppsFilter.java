/*
 * Mirror of FlaggedAppsFilter: keeps apps whose isSystemApp is false, in their original order, for
 * TvAppRepository.whenDisabled.
 */
package tv.apps;

import dn.Function1;

import en.Intrinsics;
import en.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.alretia.ApplicationInfoModel;

final class UnflaggedAppsFilter extends Lambda implements Function1 {
    public static final UnflaggedAppsFilter INSTANCE = new UnflaggedAppsFilter();

    UnflaggedAppsFilter() {
        super(1);
    }

    public final List invoke(List allAppsList) {
        Intrinsics.f(allAppsList, "allAppsList");
        Iterable apps = (Iterable)allAppsList;
        // Together with FlaggedAppsFilter, every app lands in exactly one of the two results; an
        // empty input yields an empty list.
        Collection result = new ArrayList();
        Iterator iterator = apps.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            ApplicationInfoModel appInfo = (ApplicationInfoModel)element;
            if (!appInfo.isSystemApp()) { //返回的是非系统APP
                result.add(element);
            }
        }
        return (List)result;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
