/*
 * Supplies the ServerEditor by passing the Application from its provider to
 * StorageModule.provideConnectionSettingsStorage, which wraps a private shared preferences file in
 * a SharedPrefsServerLocation.
 */
package app.di3;

import android.app.Application;

import app.presentation.contract.ServerEditor;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<ServerEditor> {

    private final StorageModule module;
    private final Provider<Application> applicationProvider;

    public LocationRepositoryFactory(StorageModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static LocationRepositoryFactory create(StorageModule module, Provider<Application> applicationProvider) {
        return new LocationRepositoryFactory(module, applicationProvider);
    }

    public static ServerEditor provideLocationRepository(StorageModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideConnectionSettingsStorage(application));
    }

    @Override
    public ServerEditor get() {
        // Each get() builds a new wrapper, but getSharedPreferences returns the same preferences
        // object for the same file name within a process, so all wrappers see the same data.
        return provideLocationRepository(module, applicationProvider.get());
    }
}
