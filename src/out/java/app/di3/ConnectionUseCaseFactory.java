/*
 * Static-only helper that builds a ConnectionExecutor from connection settings, network status, a
 * VpnConnectionSource and the VPN gateway by calling
 * ConnectionUseCaseModule.createNetworkAwareConnectUseCase.
 */
package app.di3;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.presentation.contract.ConnectionController;
import dagger.internal.Factory;
import di.internal.Preconditions;
import vpn.connection.ConnectionExecutor;
import app.vpn.connection.VpnConnectionSource;
import network.check.NetworkStatusProvider;

public abstract class ConnectionUseCaseFactory implements Factory<ConnectionExecutor> {


    public static ConnectionExecutor provideConnectionUseCase(
            ConnectionUseCaseModule instance,
            ConnectionController getConnectionSettingsUseCase,
            NetworkStatusProvider networkStatusProvider,
            VpnConnectionSource connectUseCase,
            VpnConnectionGateway connectionGateway
    ) {
        // Callers pass dependencies that are already resolved; ConnectionUseCaseProvider in this
        // package produces the VpnConnectionSource type.
        return Preconditions.checkNotNullFromProvides(instance.createNetworkAwareConnectUseCase(
                getConnectionSettingsUseCase,
                networkStatusProvider,
                connectUseCase,
                connectionGateway
        ));
    }
}
