/*
 * Wraps Android Resources in a new SupportCategoriesProvider, exposed as a StateProvider, on every
 * call.
 */
package app.di3;

import android.content.res.Resources;
import app.state4.StateProvider;
import app.support3.SupportCategoriesProvider;
import runtime.Intrinsics;

public final class ResourcesModule {
    public final StateProvider provideResourceProvider(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return new SupportCategoriesProvider(resources);
    }
}
