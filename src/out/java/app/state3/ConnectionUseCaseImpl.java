/*
 * Receives ten collaborators through its constructor for an object implementing
 * ConnectWithMultihopOpenVpnInteractor. It checks each one for null and keeps it in a private
 * final field, so the set is fixed once built. StateUseCaseImpl takes these same ten types plus a
 * Command.
 */
package app.state3;

import app.auth2.Command2;
import app.auth2.TokenRequester;
import app.data.source.ConfigSource;
import app.data.source.OptionsSource;
import app.data.source.ProfileRepository;
import app.data.source.RemoteSource;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;
import kotlin.jvm.internal.Intrinsics;
import vpnsetup.MultihopSetupInteractor;
import vpnsetup.ProtocolSelector;
import vpnstate.ExternalVpnStateGateway;

public final class ConnectionUseCaseImpl implements ConnectWithMultihopOpenVpnInteractor {

    /**
     * Field names and declared types differ; for example, apiConfigurationRepository holds a
     * RemoteSource and connectionInfoRepository holds a ConfigSource. Trace behavior through the
     * type.
     */
    private final RemoteSource apiConfigurationRepository;
    private final ConfigSource connectionInfoRepository;
    private final OptionsSource activeUserSessionRepository;
    private final ProtocolSelector setupVpnDomainInteractor;
    private final MultihopSetupInteractor multihopSetupDomainInteractor;
    private final Command2 updateAccountDomainInteractor;
    private final TokenRequester refreshTokenDomainInteractor;
    private final VpnConnectionGateway vpnConnectionGateway;
    private final ProfileRepository serversLocationRepository;
    private final ExternalVpnStateGateway externalVpnStateGateway;

    /**
     * All ten null checks run before the first assignment, so a null argument throws with that
     * parameter's name in the message and no field is set. Parameter order differs from field
     * order, so callers must follow this signature: the first argument is the
     * MultihopSetupInteractor, though the first field declared is the RemoteSource.
     */
    public ConnectionUseCaseImpl(MultihopSetupInteractor multihopSetupDomainInteractor, RemoteSource apiConfigurationRepository, ProfileRepository serversLocationRepository, ExternalVpnStateGateway externalVpnStateGateway, VpnConnectionGateway vpnConnectionGateway, ProtocolSelector setupVpnDomainInteractor, ConfigSource connectionInfoRepository, TokenRequester refreshTokenDomainInteractor, Command2 updateAccountDomainInteractor, OptionsSource activeUserSessionRepository) {
        Intrinsics.checkNotNullParameter(multihopSetupDomainInteractor, "multihopSetupDomainInteractor");
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        Intrinsics.checkNotNullParameter(serversLocationRepository, "serversLocationRepository");
        Intrinsics.checkNotNullParameter(externalVpnStateGateway, "externalVpnStateGateway");
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.checkNotNullParameter(setupVpnDomainInteractor, "setupVpnDomainInteractor");
        Intrinsics.checkNotNullParameter(connectionInfoRepository, "connectionInfoRepository");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        Intrinsics.checkNotNullParameter(updateAccountDomainInteractor, "updateAccountDomainInteractor");
        Intrinsics.checkNotNullParameter(activeUserSessionRepository, "activeUserSessionRepository");
        this.multihopSetupDomainInteractor = multihopSetupDomainInteractor;
        this.apiConfigurationRepository = apiConfigurationRepository;
        this.serversLocationRepository = serversLocationRepository;
        this.externalVpnStateGateway = externalVpnStateGateway;
        this.vpnConnectionGateway = vpnConnectionGateway;
        this.setupVpnDomainInteractor = setupVpnDomainInteractor;
        this.connectionInfoRepository = connectionInfoRepository;
        this.refreshTokenDomainInteractor = refreshTokenDomainInteractor;
        this.updateAccountDomainInteractor = updateAccountDomainInteractor;
        this.activeUserSessionRepository = activeUserSessionRepository;
    }
}
