package app.support3;

import android.content.Context;

import app.discovery.DeviceSource;
import app.res.AttrIds;
import app.res.StringResIds;
import app.alretia.AlreTiaFilterApps;
import en.Intrinsics;
import reactive.callback.i_2;
import rm.ArraysKt;
import rm.CollectionsKt;

import java.util.List;

/**
 * Provides access to the list of recommended split tunnel app filters.
 *
 * The list holds one filter built from a name string resource and a string array
 * resource of package names.
 *
 * @param applicationContext The application context for resource retrieval.
 */
public final class RecommendedAppsFiltersProvider implements DeviceSource {
    private final Context applicationContext;
    public RecommendedAppsFiltersProvider(Context applicationContext) {
        Intrinsics.f(applicationContext, "applicationContext");

        this.applicationContext = applicationContext;
    }

    /**
     * Creates the list of recommended split tunnel app filters.
     *
     * @return A source emitting a list with one AlreTiaFilterApps entry.
     */
    @Override
    public i_2 getDeviceStatus() {
        // Both resources are read on each call, before the source is created, so a missing
        // StringResIds.H1 or AttrIds.attrSecond throws Resources.NotFoundException here.
        String filterName = applicationContext.getString(StringResIds.H1);
        Intrinsics.e(filterName, "getString(...)");
        String[] packageNames = applicationContext.getResources().getStringArray(AttrIds.attrSecond);
        Intrinsics.e(packageNames, "getStringArray(...)");
        List packagesList = ArraysKt.d(packageNames);

        // One filter is built per call from the name and the package list, and it is created even
        // when the array is empty.
        i_2 recommendedApps = i_2.just(CollectionsKt.e(new AlreTiaFilterApps(filterName, packagesList)));
        Intrinsics.e(recommendedApps, "just(...)");
        return recommendedApps;
    }
}
