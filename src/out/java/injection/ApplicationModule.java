/*
 * Exposes the Application given at construction, its Resources and a PackageManager to the
 * provider classes. getPackageManager2 reads from the Application passed in rather than the stored
 * one, so PackageManagerProvider supplies that argument from its own supplier. getResources2
 * always uses the stored field.
 */
package injection;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import en.n_2;

public final class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        n_2.f(application, "application");
        this.application = application;
    }

    public final PackageManager getPackageManager2(Application application) {
        n_2.f(application, "application");
        PackageManager packageManager = application.getPackageManager();
        n_2.e(packageManager, "getPackageManager(...)");
        return packageManager;
    }

    public final Application getApplication() {
        return this.application;
    }

    public final Resources getResources2() {
        Resources resources = this.application.getResources();
        n_2.e(resources, "getResources(...)");
        return resources;
    }
}
