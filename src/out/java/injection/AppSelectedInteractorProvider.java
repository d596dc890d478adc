/*
 * Supplies a PackageInfoSource: get() resolves an AppSearch from the injected a_2, casts it and
 * passes it to the static provideAppSelectedInteractor. That method calls
 * AlreTiaInteractorsModule.createAppSelectedInteractor and sends the result through f_2.e. Because
 * the static method is public, code holding a module and an AppSearch can build the same object
 * without this provider.
 */
package injection;

import app.alretia.apps.PackageInfoSource;
import app.discovery.AppSearch;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

public final class AppSelectedInteractorProvider implements c_2 {
    private final a_2 alreTiaProviderProvider;
    private final AlreTiaInteractorsModule module;

    public AppSelectedInteractorProvider(AlreTiaInteractorsModule module, a_2 provider) {
        this.module = module;
        this.alreTiaProviderProvider = provider;
    }

    public static AppSelectedInteractorProvider create(AlreTiaInteractorsModule module, a_2 provider) {
        return new AppSelectedInteractorProvider(module, provider);
    }

    public static PackageInfoSource provideAppSelectedInteractor(AlreTiaInteractorsModule module, AppSearch alreTiaProvider) {
        return (PackageInfoSource) f_2.e(module.createAppSelectedInteractor(alreTiaProvider));
    }

    @Override
    public PackageInfoSource get() {
        // A supplier yielding anything but an AppSearch makes this cast throw ClassCastException
        // before the module is called.
        return provideAppSelectedInteractor(this.module, (AppSearch) this.alreTiaProviderProvider.get());
    }
}
