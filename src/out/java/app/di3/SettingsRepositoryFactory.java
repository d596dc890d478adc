/*
 * Supplies a ConnectionController by handing a ConnectionSettings value from its provider to
 * StorageModule.provideVpnSettingsRepository, which wraps it in a new ReactiveConnectionSettings.
 */
package app.di3;

import app.data.ConnectionSettings;
import app.presentation.contract.ConnectionController;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<ConnectionController> {

    private final StorageModule module;
    private final Provider<ConnectionSettings> connectionSettingsProvider;

    public SettingsRepositoryFactory(
            StorageModule module,
            Provider<ConnectionSettings> connectionSettingsProvider
    ) {
        this.module = module;
        this.connectionSettingsProvider = connectionSettingsProvider;
    }

    public static SettingsRepositoryFactory create(
            StorageModule module,
            Provider<ConnectionSettings> connectionSettingsProvider
    ) {
        return new SettingsRepositoryFactory(module, connectionSettingsProvider);
    }

    public static ConnectionController provideVpnSettingsRepository(
            StorageModule instance,
            ConnectionSettings connectionSettingsRepository
    ) {
        // StorageModule checks connectionSettingsRepository with Kotlin's checkNotNullParameter
        // before wrapping, so a null from the provider fails inside the module rather than here.
        return Preconditions.checkNotNullFromProvides(instance.provideVpnSettingsRepository(connectionSettingsRepository));
    }

    @Override
    public ConnectionController get() {
        // Each get() creates a new wrapper around whatever ConnectionSettings the provider returns
        // at that moment.
        return provideVpnSettingsRepository(module, connectionSettingsProvider.get());
    }
}
