package app.support3;

import android.content.res.Resources;

import app.contract.ResultHandle;
import app.res.AttrIds;
import en.Intrinsics;
import reactive.callback.r_2;
import rm.ArraysKt;

import java.util.List;

/**
 * Provides a list of support issue types from the string resources.
 *
 * The list of support issue types is obtained from the string array resource
 * identified by AttrIds.attrThird.
 *
 * @param resources The Resources object used to retrieve the string array of support issue types.
 */
public final class SupportIssueProvider implements ResultHandle {
    private final Resources resources;
    public SupportIssueProvider(Resources resources) {
        Intrinsics.f(resources, "resources");
        this.resources = resources;
    }

    /**
     * Retrieves and provides the available support issue types.
     *
     * @return A source emitting the list of support issue types.
     */
    @Override
    public r_2 getIssueTypes() {
        // The array is read at call time, before the source is created, so a missing
        // AttrIds.attrThird throws Resources.NotFoundException from getIssueTypes itself. The
        // strings follow the resource configuration current at that moment.
        String[] details = resources.getStringArray(AttrIds.attrThird);
        Intrinsics.e(details, "getStringArray(...)");

        r_2<List<String>> remoteDisconnect = r_2.just(ArraysKt.p0(details));
        Intrinsics.e(remoteDisconnect, "just(...)");

        return remoteDisconnect;
    }
}
