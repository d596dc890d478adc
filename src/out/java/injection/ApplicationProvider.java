/*
 * Supplies the Application held by an ApplicationModule: get() calls the static
 * provideApplication, which reads module.getApplication() and passes it through f_2.e. The
 * module's field is final, so every get() reads the same stored Application.
 */
package injection;

import android.app.Application;

import di.internal.c_2;
import di.internal.f_2;

public final class ApplicationProvider implements c_2 {
    private final ApplicationModule module;

    public ApplicationProvider(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationProvider create(ApplicationModule module) {
        return new ApplicationProvider(module);
    }

    public static Application provideApplication(ApplicationModule module) {
        return (Application) f_2.e(module.getApplication());
    }

    @Override
    public Application get() {
        return provideApplication(this.module);
    }
}
