/*
 * Static-only helper that builds an EvneNoUseCase from the VPN gateway, a ConnectionSettings value
 * and a HostAvailabilityCheck through ConnectionUseCaseModule.createEvneNoUseCase; it defines no
 * get().
 */
package app.di3;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.data.ConnectionSettings;
import app.vpn.connect2.EvneNoUseCase;
import dagger.internal.Factory;
import di.internal.Preconditions;
import network.check.HostAvailabilityCheck;

public abstract class StatusFactory implements Factory<EvneNoUseCase> {

    public static EvneNoUseCase createStatus(
            ConnectionUseCaseModule instance,
            VpnConnectionGateway connectionGateway,
            ConnectionSettings settingsGateway,
            HostAvailabilityCheck pingGateway
    ) {
        // HostAvailabilityCheck is the type that GatewayModule.createHttpClientGateway returns.
        return Preconditions.checkNotNullFromProvides(instance.createEvneNoUseCase(connectionGateway, settingsGateway, pingGateway));
    }
}
