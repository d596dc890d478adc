/*
 * Produces the SplitTunnelRepository that the interactor consumes. get() takes an Application and
 * a SharedPreferences object, and the module wraps the package name and those preferences in an
 * AlreTiaStore. Which preferences file the store works on depends only on what the second stored
 * object's get() returns.
 */
package alretia;

import android.app.Application;
import android.content.SharedPreferences;

import di.internal.c_2;
import di.internal.f_2;

import repository.SplitTunnelRepository;

import pm.a_2;

public final class AlreTiaRepositoryFactory implements c_2 {

    private final AlreTiaModule module;
    private final a_2 applicationProvider;
    private final a_2 preferencesProvider;

    public AlreTiaRepositoryFactory(AlreTiaModule module, a_2 applicationProvider, a_2 preferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }


    public static AlreTiaRepositoryFactory create(AlreTiaModule module, a_2 applicationProvider, a_2 preferencesProvider) {
        return new AlreTiaRepositoryFactory(module, applicationProvider, preferencesProvider);
    }


    /**
     * Static entry for callers that already hold both values; the cast matches the module's
     * declared SplitTunnelRepository return type.
     */
    public static SplitTunnelRepository proxyProvideAlreTiaRepository(AlreTiaModule instance, Application application, SharedPreferences sharedPreferences) {
        return (SplitTunnelRepository) f_2.e(instance.provideAlreTiaRepository(application, sharedPreferences));
    }

    /**
     * Each call reads both providers and calls the module again, so every call builds a new
     * AlreTiaStore. Nothing here caches it.
     */
    @Override
    public SplitTunnelRepository get() {
        return proxyProvideAlreTiaRepository(this.module, (Application) this.applicationProvider.get(), (SharedPreferences) this.preferencesProvider.get());
    }
}
