/*
 * Receives eleven collaborators for an object implementing ConnectWithMultihopWireGuardInteractor,
 * checks each one for null and keeps it in a private final field. The types are those of
 * ConnectionUseCaseImpl plus a Command stored as getDeviceUniqueIdDomainInteractor. Because every
 * field is final and set only in the constructor, the object's dependencies cannot change after it
 * is built.
 */
package app.state3;

import app.auth2.Command;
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

public final class StateUseCaseImpl implements ConnectWithMultihopWireGuardInteractor {
    private final RemoteSource apiConfigurationRepository;
    private final ConfigSource connectionInfoRepository;
    private final OptionsSource activeUserSessionRepository;
    /**
     * The one dependency ConnectionUseCaseImpl does not take. It is a Command, a different type
     * from the Command2 in updateAccountDomainInteractor.
     */
    private final Command getDeviceUniqueIdDomainInteractor;
    private final ProtocolSelector setupVpnDomainInteractor;
    private final VpnConnectionGateway vpnConnectionGateway;
    private final ProfileRepository serversLocationRepository;
    private final MultihopSetupInteractor multihopSetupDomainInteractor;
    private final TokenRequester refreshTokenDomainInteractor;
    private final Command2 updateAccountDomainInteractor;
    private final ExternalVpnStateGateway externalVpnStateGateway;

    /**
     * All null checks precede the assignments, so a null argument throws naming that parameter and
     * no field is set. The parameter order matches neither the field order nor
     * ConnectionUseCaseImpl's: vpnConnectionGateway is second here but fifth there, so a call
     * copied between the two must be reordered.
     */
    public StateUseCaseImpl(MultihopSetupInteractor multihopSetupDomainInteractor, VpnConnectionGateway vpnConnectionGateway, Command getDeviceUniqueIdDomainInteractor, ExternalVpnStateGateway externalVpnStateGateway, ConfigSource connectionInfoRepository, ProtocolSelector setupVpnDomainInteractor, RemoteSource apiConfigurationRepository, ProfileRepository serversLocationRepository, TokenRequester refreshTokenDomainInteractor, Command2 updateAccountDomainInteractor, OptionsSource activeUserSessionRepository) {
        Intrinsics.checkNotNullParameter(multihopSetupDomainInteractor, "multihopSetupDomainInteractor");
        Intrinsics.checkNotNullParameter(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.checkNotNullParameter(getDeviceUniqueIdDomainInteractor, "getDeviceUniqueIdDomainInteractor");
        Intrinsics.checkNotNullParameter(externalVpnStateGateway, "externalVpnStateGateway");
        Intrinsics.checkNotNullParameter(connectionInfoRepository, "connectionInfoRepository");
        Intrinsics.checkNotNullParameter(setupVpnDomainInteractor, "setupVpnDomainInteractor");
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        Intrinsics.checkNotNullParameter(serversLocationRepository, "serversLocationRepository");
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        Intrinsics.checkNotNullParameter(updateAccountDomainInteractor, "updateAccountDomainInteractor");
        Intrinsics.checkNotNullParameter(activeUserSessionRepository, "activeUserSessionRepository");
        this.multihopSetupDomainInteractor = multihopSetupDomainInteractor;
        this.vpnConnectionGateway = vpnConnectionGateway;
        this.getDeviceUniqueIdDomainInteractor = getDeviceUniqueIdDomainInteractor;
        this.externalVpnStateGateway = externalVpnStateGateway;
        this.connectionInfoRepository = connectionInfoRepository;
        this.setupVpnDomainInteractor = setupVpnDomainInteractor;
        this.apiConfigurationRepository = apiConfigurationRepository;
        this.serversLocationRepository = serversLocationRepository;
        this.refreshTokenDomainInteractor = refreshTokenDomainInteractor;
        this.updateAccountDomainInteractor = updateAccountDomainInteractor;
        this.activeUserSessionRepository = activeUserSessionRepository;
    }
}
