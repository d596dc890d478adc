/*
 * Supplies the Resources of the Application held by an ApplicationModule: get() calls the static
 * provideResources, which reads module.getResources2() and passes it through f_2.e. No supplier is
 * needed since the module holds the Application.
 */
package injection;

import android.content.res.Resources;

import di.internal.c_2;
import di.internal.f_2;

public final class ResourcesProvider implements c_2 {
    private final ApplicationModule module;

    public ResourcesProvider(ApplicationModule module) {
        this.module = module;
    }

    public static ResourcesProvider create(ApplicationModule module) {
        return new ResourcesProvider(module);
    }

    public static Resources provideResources(ApplicationModule module) {
        return (Resources) f_2.e(module.getResources2());
    }

    @Override
    public Resources get() {
        return provideResources(this.module);
    }
}
