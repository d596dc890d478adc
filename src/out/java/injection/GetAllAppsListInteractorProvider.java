/*
 * Supplies an InstalledAppsSource: get() resolves and casts an AppSearch from its a_2. The static
 * provideGetAllAppsListInteractor then calls
 * AlreTiaInteractorsModule.createGetAllAppsListInteractor, which wraps the AppSearch in a new
 * InstalledAppsSourceImpl, and passes the result through f_2.e.
 */
package injection;

import app.alretia.apps.InstalledAppsSource;
import app.discovery.AppSearch;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

public final class GetAllAppsListInteractorProvider implements c_2 {
    private final a_2 alreTiaProviderProvider;
    private final AlreTiaInteractorsModule module;

    public GetAllAppsListInteractorProvider(AlreTiaInteractorsModule module, a_2 provider) {
        this.module = module;
        this.alreTiaProviderProvider = provider;
    }

    public static GetAllAppsListInteractorProvider create(AlreTiaInteractorsModule module, a_2 provider) {
        return new GetAllAppsListInteractorProvider(module, provider);
    }

    public static InstalledAppsSource provideGetAllAppsListInteractor(AlreTiaInteractorsModule module, AppSearch alreTiaProvider) {
        return (InstalledAppsSource) f_2.e(module.createGetAllAppsListInteractor(alreTiaProvider));
    }

    @Override
    public InstalledAppsSource get() {
        // A supplier yielding anything but an AppSearch makes this cast throw before the module is
        // called.
        return provideGetAllAppsListInteractor(this.module, (AppSearch) this.alreTiaProviderProvider.get());
    }
}
