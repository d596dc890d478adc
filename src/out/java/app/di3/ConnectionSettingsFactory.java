/*
 * Supplies a RetrieveAllSettingsInteractor by passing the ConnectionController from its provider
 * to ConnectionUseCaseModule.createSettingsUseCase. The static provideConnectionSettings does the
 * work, and get only feeds it the provider's value.
 */
package app.di3;

import app.presentation.contract.ConnectionController;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;
import settings.RetrieveAllSettingsInteractor;

public final class ConnectionSettingsFactory implements ProviderMarker {
    private final ConnectionUseCaseModule module;
    private final Provider settingsProvider;

    public ConnectionSettingsFactory(ConnectionUseCaseModule module, Provider settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public static ConnectionSettingsFactory create(ConnectionUseCaseModule module, Provider settingsProvider) {
        return new ConnectionSettingsFactory(module, settingsProvider);
    }

    /**
     * The result goes through checkProvidesReturn and is cast; a value of another type surfaces
     * here as a ClassCastException.
     */
    public static RetrieveAllSettingsInteractor provideConnectionSettings(ConnectionUseCaseModule module, ConnectionController connectionController) {
        return (RetrieveAllSettingsInteractor) Preconditions.checkProvidesReturn(module.createSettingsUseCase(connectionController));
    }

    @Override
    public RetrieveAllSettingsInteractor get() {
        return provideConnectionSettings(module, (ConnectionController) settingsProvider.get());
    }
}
