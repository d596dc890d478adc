/*
 * Builds a PopSearch by taking a PopSearchGateway from its provider and passing it to
 * ConnectionUseCaseModule.createPopSearchWithTimer. That method pairs the gateway with a new
 * SchedulerProviderImpl in a PopSearchRepository.
 */
package app.di3;

import com.telvedex.app.data.gateway.pop.PopSearchGateway;

import app.pop.PopSearch;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class PopSearchUseCaseFactory implements Factory<PopSearch> {
    private final ConnectionUseCaseModule module;
    private final Provider<PopSearchGateway> gatewayProvider;

    public PopSearchUseCaseFactory(ConnectionUseCaseModule module,
                                   Provider<PopSearchGateway> gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public static PopSearchUseCaseFactory create(ConnectionUseCaseModule module,
                                                 Provider<PopSearchGateway> gatewayProvider) {
        return new PopSearchUseCaseFactory(module, gatewayProvider);
    }

    /**
     * Each call fetches the gateway again and creates a separate PopSearchRepository; nothing here
     * keeps one instance.
     */
    @Override
    public PopSearch get() {
        return providePopSearchUseCase(module, gatewayProvider.get());
    }

    /**
     * Static path that skips the provider when the gateway is already at hand; the result is
     * passed through Preconditions.checkNotNullFromProvides.
     */
    public static PopSearch providePopSearchUseCase(ConnectionUseCaseModule module,
                                                    PopSearchGateway gatewayUseCase) {
        return Preconditions.checkNotNullFromProvides(
                module.createPopSearchWithTimer(gatewayUseCase)
        );
    }
}
