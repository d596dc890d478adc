/*
 * Supplies the k3.a_2 value by passing the Application from its provider to
 * DataStoreModule.createDataStore; ConnectionCountFactory takes the same type as its input.
 */
package app.di3;

import android.app.Application;

import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class DataStoreFactory implements Factory<k3.a_2> {

    private final DataStoreModule module;
    private final Provider<Application> applicationProvider;

    public DataStoreFactory(DataStoreModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static DataStoreFactory create(DataStoreModule module, Provider<Application> applicationProvider) {
        return new DataStoreFactory(module, applicationProvider);
    }

    public static k3.a_2 provideDataStore(DataStoreModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.createDataStore(application));
    }

    @Override
    public k3.a_2 get() {
        // Each get() calls createDataStore again, which constructs a new j3.a_2 under the same
        // name string.
        return provideDataStore(module, applicationProvider.get());
    }
}
