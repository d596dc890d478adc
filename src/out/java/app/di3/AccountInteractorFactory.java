/*
 * Builds a ClearDataUseCase from five collaborators by handing them to
 * ConnectionUseCaseModule.createSessionInitializer. The constructor, or the create shortcut,
 * stores the module and one provider per collaborator. get pulls a value from each provider, casts
 * it to the expected type and passes everything to the static provideAccountInteractor. Callers
 * that already hold the objects can call provideAccountInteractor directly. Nothing is cached, so
 * every get call asks all five providers again.
 */
package app.di3;

import app.geo.GeoRepository;
import app.location.GeoLocationStore;
import app.presentation.contract.ConnectionController;
import app.presentation.contract.ServerEditor;
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;
import usecase.ClearDataUseCase;

public final class AccountInteractorFactory implements ProviderMarker {
    /**
     * The same module instance is passed to the module method on every get call.
     */
    private final ConnectionUseCaseModule module;
    /**
     * The providers are raw, so create accepts any Provider in any slot; a provider that yields
     * the wrong type only fails at the cast in get, with a ClassCastException.
     */
    private final Provider geoRepositoryProvider;
    private final Provider connectionControllerProvider;
    private final Provider serverEditorProvider;
    private final Provider geoLocationStoreProvider;
    private final Provider workManagerGatewayProvider;

    public AccountInteractorFactory(ConnectionUseCaseModule module, Provider geoRepositoryProvider, Provider connectionControllerProvider, Provider serverEditorProvider, Provider geoLocationStoreProvider, Provider workManagerGatewayProvider) {
        this.module = module;
        this.geoRepositoryProvider = geoRepositoryProvider;
        this.connectionControllerProvider = connectionControllerProvider;
        this.serverEditorProvider = serverEditorProvider;
        this.geoLocationStoreProvider = geoLocationStoreProvider;
        this.workManagerGatewayProvider = workManagerGatewayProvider;
    }

    public static AccountInteractorFactory create(ConnectionUseCaseModule module, Provider geoRepositoryProvider, Provider connectionControllerProvider, Provider serverEditorProvider, Provider geoLocationStoreProvider, Provider workManagerGatewayProvider) {
        return new AccountInteractorFactory(module, geoRepositoryProvider, connectionControllerProvider, serverEditorProvider, geoLocationStoreProvider, workManagerGatewayProvider);
    }

    public static ClearDataUseCase provideAccountInteractor(ConnectionUseCaseModule module, GeoRepository repository, ConnectionController settingsRepository, ServerEditor editAccountGateway, GeoLocationStore locationStoreRepository, WorkManagerGateway workManagerGateway) {
        // Arguments are forwarded in the order they arrive, and the module's result goes through
        // checkProvidesReturn before the cast to ClearDataUseCase.
        return (ClearDataUseCase) Preconditions.checkProvidesReturn(module.createSessionInitializer(repository, settingsRepository, editAccountGateway, locationStoreRepository, workManagerGateway));
    }

    /**
     * Java evaluates arguments left to right, so the geo repository provider is queried first and
     * the work manager gateway provider last; an exception from one provider stops the later ones
     * from being asked.
     */
    @Override
    public ClearDataUseCase get() {
        return provideAccountInteractor(module, (GeoRepository) geoRepositoryProvider.get(), (ConnectionController) connectionControllerProvider.get(), (ServerEditor) serverEditorProvider.get(), (GeoLocationStore) geoLocationStoreProvider.get(), (WorkManagerGateway) workManagerGatewayProvider.get());
    }
}
