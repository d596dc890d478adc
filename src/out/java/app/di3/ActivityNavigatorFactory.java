/*
 * Static provision step that turns ActivityModule.createNavigator into a Navigator, passing the
 * result through checkProvidesReturn.
 */
package app.di3;

import android.app.Activity;
import app.navigation.Navigator;
import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ActivityNavigatorFactory implements ProviderMarker {
    public static Navigator provideNavigator(ActivityModule module, Activity activity) {
        return (Navigator) Preconditions.checkProvidesReturn(module.createNavigator(activity));
    }
}
