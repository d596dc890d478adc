/*
 * Supplies the SharedPreferences that the repository factory reads. get() takes the Application,
 * and the module opens a private preferences file named from the package name. Nothing is cached
 * here, but the name is fixed, so repeated calls reach the same file.
 */
package alretia;

import android.app.Application;
import android.content.SharedPreferences;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

public final class AlreTiaPreferencesFactory implements c_2 {

    private final AlreTiaModule module;
    private final a_2 applicationProvider;

    public AlreTiaPreferencesFactory(AlreTiaModule module, a_2 applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }


    public static AlreTiaPreferencesFactory create(AlreTiaModule module, a_2 applicationProvider) {
        return new AlreTiaPreferencesFactory(module, applicationProvider);
    }


    public static SharedPreferences proxyProvideAlreTiaPreferences(AlreTiaModule instance, Application application) {
        return (SharedPreferences) f_2.e(instance.provideAlreTiaPreferences(application));
    }

    @Override
    public SharedPreferences get() {
        return proxyProvideAlreTiaPreferences(this.module, (Application) this.applicationProvider.get());
    }
}
