/*
 * Exposes the Activity stored in an ActivityModule, passed through checkProvidesReturn, and keeps
 * no state of its own.
 */
package app.di3;

import android.app.Activity;
import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ActivityProvider implements ProviderMarker {
    public static Activity provideActivity(ActivityModule module) {
        return (Activity) Preconditions.checkProvidesReturn(module.getActivity());
    }
}
