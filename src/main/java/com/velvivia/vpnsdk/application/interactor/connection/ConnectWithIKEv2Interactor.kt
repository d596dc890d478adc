/*
 * Connects over IKEv2 by first running the shared VPN setup for a location and protocol, then
 * reading the IKEv2 info and handing credentials, best server, settings and that info to the
 * connection gateway. Each setup outcome is mapped to a ConnectWithIKEv2Contract status, so
 * callers observe one status flow. After each gateway emission, the server is saved as the current
 * connection before Success is emitted. A chain that emits nothing, or throws anywhere, ends as
 * ConnectionFailure.
 */
package com.velvivia.vpnsdk.application.interactor.connection

import com.velvivia.vpnsdk.domain.connection.SetupVpnDomainContract
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository
import com.velvivia.vpnsdk.domain.value.ConnectionInfo
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocol
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.util.asFlow
import com.velvivia.vpnsdk.util.firstAsOptional

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

internal class ConnectWithIKEv2Interactor(
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val protocolInfoRepository: ProtocolInfoRepository,
    private val setupVpnDomainInteractor: SetupVpnDomainContract.DomainInteractor,
    private val connectionInfoRepository: ConnectionInfoRepository
) : ConnectWithIKEv2Contract.Interactor {

    override fun execute(
        location: Location,
        protocolSettings: VpnProtocolSettings.IKEv2
    ): Flow<ConnectWithIKEv2Contract.Status> =
        setupVpnDomainInteractor.execute(location, VpnProtocol.IKEv2)
            .flatMapConcat { status ->
                when (status) {
                    is SetupVpnDomainContract.Status.Success -> {
                        // The info may come back null, and a null value turns into
                        // NoIKEv2ApiSettingsFailure without any connection attempt.
                        protocolInfoRepository.getIkev2Info().firstAsOptional()
                            .flatMapConcat { ikev2Info ->
                                if (ikev2Info != null) {
                                    vpnConnectionGateway.iKEv2Connection(
                                        status.userCredentials,
                                        status.bestServer,
                                        protocolSettings,
                                        ikev2Info
                                    ).map {
                                        // The save suspends inside map, so Success only follows a
                                        // finished write, and a failing save reaches catch as
                                        // ConnectionFailure.
                                        saveCurrentConnection(status.bestServer)
                                        ConnectWithIKEv2Contract.Status.Success
                                    }
                                } else {
                                    ConnectWithIKEv2Contract.Status.NoIKEv2ApiSettingsFailure.asFlow()
                                }
                            }
                    }

                    // Both credential failures collapse into one UserNotLoggedInFailure, so
                    // callers cannot tell them apart.
                    SetupVpnDomainContract.Status.EmptyUserCredentialsFailure,
                    SetupVpnDomainContract.Status.UserNotLoggedInFailure ->
                        ConnectWithIKEv2Contract.Status.UserNotLoggedInFailure.asFlow()
                    SetupVpnDomainContract.Status.NoBestServerFoundFailure ->
                        ConnectWithIKEv2Contract.Status.NoBestServerFoundFailure.asFlow()
                }
            }
            .onEmpty {
                // onEmpty sees the flattened result, so this also fires when setup emitted
                // statuses but none of the chained flows produced a value.
                emit(ConnectWithIKEv2Contract.Status.ConnectionFailure())
            }.catch { t ->
                emit(ConnectWithIKEv2Contract.Status.ConnectionFailure(t))
            }

    /**
     * The timestamp is wall-clock milliseconds at save time, not at connection start.
     */
    private suspend fun saveCurrentConnection(bestServer: Location.Server) {
        val currentConnection =
            ConnectionInfo.CurrentConnection(
                bestServer,
                System.currentTimeMillis(),
                VpnProtocol.IKEv2
            )

        // Collecting with no body runs the save flow to completion and discards its values.
        connectionInfoRepository.save(currentConnection).collect()
    }
}
