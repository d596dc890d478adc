/*
 * Supplies a GatewayUseCase to the dependency graph. get() pulls a GeoRepository from the injected
 * provider and hands it, with the stored ConnectionUseCaseModule, to the static provideApiClient,
 * which builds the value with createAuthCheckUseCase.
 */
package app.di3;

import app.geo.GeoRepository;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;
import usecase.GatewayUseCase;

public final class ApiClientFactory implements Factory<GatewayUseCase> {

    private final ConnectionUseCaseModule module;
    private final Provider<GeoRepository> authenticationProvider;

    public ApiClientFactory(ConnectionUseCaseModule module, Provider<GeoRepository> authenticationProvider) {
        this.module = module;
        this.authenticationProvider = authenticationProvider;
    }

    public static ApiClientFactory create(ConnectionUseCaseModule module, Provider<GeoRepository> authenticationProvider) {
        return new ApiClientFactory(module, authenticationProvider);
    }

    public static GatewayUseCase provideApiClient(ConnectionUseCaseModule instance, GeoRepository authentication) {
        // Static, so it needs no factory instance; get() is one caller. The module's result passes
        // through checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.createAuthCheckUseCase(authentication));
    }

    @Override
    public GatewayUseCase get() {
        return provideApiClient(module, authenticationProvider.get());
    }
}
