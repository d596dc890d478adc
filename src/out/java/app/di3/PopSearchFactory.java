/*
 * Supplies the pop finder. get() takes a PopSearchGateway from its provider and has
 * ConnectionUseCaseModule.createPopSearchQueryUseCase build the result through the static
 * providePopSearch.
 */
package app.di3;

import app.pop.SanFranciscoPopFinder;
import com.telvedex.app.data.gateway.pop.PopSearchGateway;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class PopSearchFactory implements Factory<SanFranciscoPopFinder> {

    private final ConnectionUseCaseModule module;
    private final Provider<PopSearchGateway> popSearchProvider;

    public PopSearchFactory(ConnectionUseCaseModule module, Provider<PopSearchGateway> popSearchProvider) {
        this.module = module;
        this.popSearchProvider = popSearchProvider;
    }

    public static PopSearchFactory create(ConnectionUseCaseModule module, Provider<PopSearchGateway> popSearchProvider) {
        return new PopSearchFactory(module, popSearchProvider);
    }

    public static SanFranciscoPopFinder providePopSearch(
            ConnectionUseCaseModule instance,
            PopSearchGateway popSearchGateway
    ) {
        return Preconditions.checkNotNullFromProvides(instance.createPopSearchQueryUseCase(popSearchGateway));
    }

    @Override

    public SanFranciscoPopFinder get() {
        // GatewayModule.createPopSearchGateway is a shown source of this gateway type; it wraps
        // the SDK's b() handle in a PopSearchRepository.
        return providePopSearch(module, popSearchProvider.get());
    }
}
