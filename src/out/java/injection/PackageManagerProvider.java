/*
 * Supplies a PackageManager: get() resolves an Application from its a_2 and passes it through the
 * static providePackageManager to ApplicationModule.getPackageManager2, which asks that
 * Application for its PackageManager. The result goes through f_2.e.
 */
package injection;

import android.app.Application;
import android.content.pm.PackageManager;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

public final class PackageManagerProvider implements c_2 {
    private final a_2 applicationProvider;
    private final ApplicationModule module;

    public PackageManagerProvider(ApplicationModule module, a_2 provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    public static PackageManagerProvider create(ApplicationModule module, a_2 provider) {
        return new PackageManagerProvider(module, provider);
    }

    public static PackageManager providePackageManager(ApplicationModule module, Application application) {
        return (PackageManager) f_2.e(module.getPackageManager2(application));
    }

    @Override
    public PackageManager get() {
        // The Application comes from the supplier, not from the module's stored field, so the two
        // can differ.
        return providePackageManager(this.module, (Application) this.applicationProvider.get());
    }
}
