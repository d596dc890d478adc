/*
 * Static step that builds a StateProvider from Resources through
 * ResourcesModule.provideResourceProvider and returns it after checkProvidesReturn.
 */
package app.di3;

import android.content.res.Resources;
import app.state4.StateProvider;
import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ResourcesProvider implements ProviderMarker {
    public static StateProvider provideResources(ResourcesModule module, Resources resources) {
        return (StateProvider) Preconditions.checkProvidesReturn(module.provideResourceProvider(resources));
    }
}
