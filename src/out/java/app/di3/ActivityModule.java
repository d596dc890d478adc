/*
 * Holds the Activity it was built with and creates a NavigatorImpl for whichever Activity is
 * passed in.
 */
package app.di3;

import android.app.Activity;
import app.navigation.Navigator;
import app.navigation.NavigatorImpl;
import runtime.Intrinsics;

public final class ActivityModule {
    /**
     * Set once in the constructor and only read back through getActivity.
     */
    private final Activity activity;

    public ActivityModule(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Uses its argument, not the stored activity, so the navigator may wrap a different Activity.
     */
    public final Navigator createNavigator(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new NavigatorImpl(activity);
    }

    public final Activity getActivity() {
        return this.activity;
    }
}
