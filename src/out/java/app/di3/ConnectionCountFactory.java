/*
 * Supplies the SuccessCounter by handing the k3.a_2 value from its provider to
 * StorageModule.provideConnectionCountRepository, which wraps it in a new DataStoreSuccessCounter.
 */
package app.di3;

import app.data.SuccessCounter;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectionCountFactory implements Factory<SuccessCounter> {

    private final StorageModule module;
    private final Provider<k3.a_2> dataStoreProvider;

    public ConnectionCountFactory(StorageModule module, Provider<k3.a_2> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static ConnectionCountFactory create(StorageModule module, Provider<k3.a_2> dataStoreProvider) {
        return new ConnectionCountFactory(module, dataStoreProvider);
    }

    public static SuccessCounter provideConnectionCountRepository(StorageModule instance, k3.a_2 dataStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideConnectionCountRepository(dataStore));
    }

    @Override
    public SuccessCounter get() {
        // The dependency is resolved at get() time, not at construction, so the factory can be
        // built before any k3.a_2 value has been produced.
        return provideConnectionCountRepository(module, dataStoreProvider.get());
    }
}
