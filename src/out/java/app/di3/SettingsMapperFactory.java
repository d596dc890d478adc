/*
 * Supplies a SettingsStoreUseCase by passing a ConnectionController from its provider to
 * ConnectionUseCaseModule.createSettingsStoreUseCase.
 */
package app.di3;

import app.presentation.contract.ConnectionController;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;
import settings.SettingsStoreUseCase;

public final class SettingsMapperFactory implements Factory<SettingsStoreUseCase> {

    private final ConnectionUseCaseModule module;
    private final Provider<ConnectionController> settingsProvider;

    public SettingsMapperFactory(ConnectionUseCaseModule module, Provider<ConnectionController> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public static SettingsMapperFactory create(ConnectionUseCaseModule module, Provider<ConnectionController> settingsProvider) {
        return new SettingsMapperFactory(module, settingsProvider);
    }

    public static SettingsStoreUseCase provideSettingsMapper(ConnectionUseCaseModule instance, ConnectionController settings) {
        return Preconditions.checkNotNullFromProvides(instance.createSettingsStoreUseCase(settings));
    }

    @Override
    public SettingsStoreUseCase get() {
        // SettingsRepositoryFactory produces the ConnectionController type from
        // ConnectionSettings, and SessionProviderFactory takes the SettingsStoreUseCase type built
        // here.
        return provideSettingsMapper(module, settingsProvider.get());
    }
}
