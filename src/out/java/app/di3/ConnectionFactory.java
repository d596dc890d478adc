/*
 * Supplies a DisconnectVpn by combining a VpnConnectionGateway and a GeoDataSource through
 * ConnectionUseCaseModule.createConnectionAnalyticsUseCase. The constructor only stores the module
 * and the two providers. get() resolves both providers on each call and passes the values to the
 * static provideConnection, which returns the module's result after checkNotNullFromProvides.
 */
package app.di3;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.geo.GeoDataSource;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;
import vpn.connection.DisconnectVpn;

public final class ConnectionFactory implements Factory<DisconnectVpn> {

    private final ConnectionUseCaseModule module;
    private final Provider<VpnConnectionGateway> gatewayProvider;
    /**
     * Named for analytics but typed GeoDataSource; GatewayModule.createTrackingGateway is a shown
     * source of this type, wrapping FirebaseAnalytics in FirebaseSupportAnalytics.
     */
    private final Provider<GeoDataSource> analyticsProvider;

    public ConnectionFactory(ConnectionUseCaseModule module,
                             Provider<VpnConnectionGateway> gatewayProvider,
                             Provider<GeoDataSource> analyticsProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ConnectionFactory create(ConnectionUseCaseModule module,
                                           Provider<VpnConnectionGateway> gatewayProvider,
                                           Provider<GeoDataSource> analyticsProvider) {
        return new ConnectionFactory(module, gatewayProvider, analyticsProvider);
    }

    public static DisconnectVpn provideConnection(
            ConnectionUseCaseModule instance,
            VpnConnectionGateway connectionGateway,
            GeoDataSource analyticsGateway
    ) {
        return Preconditions
                .checkNotNullFromProvides(instance.createConnectionAnalyticsUseCase(connectionGateway, analyticsGateway));
    }

    @Override
    public DisconnectVpn get() {
        // Providers are queried in argument order, gateway first and then the GeoDataSource, on
        // every call to get().
        return provideConnection(module,
                gatewayProvider.get(),
                analyticsProvider.get());
    }
}
