/*
 * Supplies an AnalyticsTracker by passing the gateway from its provider to
 * ConnectionUseCaseModule.createAnalyticsTracker. get reads the provider on every call, casts the
 * value to AnalyticsGateway and uses the static provideAnalyticsInteractor, which can also be
 * called directly.
 */
package app.di3;

import analytics.AnalyticsTracker;
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;

public final class AnalyticsInteractorFactory implements ProviderMarker {
    private final ConnectionUseCaseModule module;
    private final Provider gatewayProvider;

    public AnalyticsInteractorFactory(ConnectionUseCaseModule module, Provider gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public static AnalyticsInteractorFactory create(ConnectionUseCaseModule module, Provider gatewayProvider) {
        return new AnalyticsInteractorFactory(module, gatewayProvider);
    }

    public static AnalyticsTracker provideAnalyticsInteractor(ConnectionUseCaseModule module, AnalyticsGateway analyticsGateway) {
        return (AnalyticsTracker) Preconditions.checkProvidesReturn(module.createAnalyticsTracker(analyticsGateway));
    }

    /**
     * Whether two calls return the same tracker depends on the provider and the module, not on
     * this class.
     */
    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsInteractor(module, (AnalyticsGateway) gatewayProvider.get());
    }
}
