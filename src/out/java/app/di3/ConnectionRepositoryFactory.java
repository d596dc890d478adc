/*
 * Supplies a LocationUseCase by passing the ServerEditor from its provider to
 * ConnectionUseCaseModule.createLocationUseCase. get reads the provider on every call, casts the
 * value and uses the static provideConnectionRepository.
 */
package app.di3;

import app.presentation.contract.ServerEditor;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;
import settings.LocationUseCase;

public final class ConnectionRepositoryFactory implements ProviderMarker {
    private final ConnectionUseCaseModule module;
    private final Provider serverEditorProvider;

    public ConnectionRepositoryFactory(ConnectionUseCaseModule module, Provider serverEditorProvider) {
        this.module = module;
        this.serverEditorProvider = serverEditorProvider;
    }

    public static ConnectionRepositoryFactory create(ConnectionUseCaseModule module, Provider serverEditorProvider) {
        return new ConnectionRepositoryFactory(module, serverEditorProvider);
    }

    /**
     * The ServerEditor is the only input; any location state lives behind it, not in this factory.
     */
    public static LocationUseCase provideConnectionRepository(ConnectionUseCaseModule module, ServerEditor editSelectedLocationGateway) {
        return (LocationUseCase) Preconditions.checkProvidesReturn(module.createLocationUseCase(editSelectedLocationGateway));
    }

    @Override
    public LocationUseCase get() {
        return provideConnectionRepository(module, (ServerEditor) serverEditorProvider.get());
    }
}
