/*
 * Connects to a VPN over OpenVPN and reports progress as a flow of statuses. execute first runs
 * the shared setup interactor to get user credentials and a best server, and maps its failures to
 * this contract's statuses. On success it hands off to createConnection, which picks an OpenVPN
 * protocol entry matching the caller's port protocol, port and scramble settings. It then opens
 * the gateway connection and records the current connection on each gateway emission.
 */
package com.velvivia.vpnsdk.application.interactor.connection

import com.velvivia.vpnsdk.domain.connection.SetupVpnDomainContract
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository
import com.velvivia.vpnsdk.domain.value.ConnectionInfo
import com.velvivia.vpnsdk.domain.value.InternetProtocol
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.PortProtocol
import com.velvivia.vpnsdk.domain.value.Scramble
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.VpnProtocol
import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.util.asFlow
import com.velvivia.vpnsdk.util.firstAsOptional
import com.velvivia.vpnsdk.util.flatten

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

/**
 * OpenVPN implementation to connect using the OpenVPN protocol.
 */
internal class ConnectWithOpenVpnInteractor(
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val protocolInfoRepository: ProtocolInfoRepository,
    private val setupVpnDomainInteractor: SetupVpnDomainContract.DomainInteractor,
    private val connectionInfoRepository: ConnectionInfoRepository
) : ConnectWithOpenVpnContract.Interactor {

    private fun createConnection(
        userCredentials: UserCredentials,
        vpnProtocolSettings: VpnProtocolSettings.OpenVpn,
        bestServer: Location.Server
    ): Flow<ConnectWithOpenVpnContract.Status> {
        // The repository result is flattened into single entries, and an entry must pass both
        // filters. For example, settings of UDP on port 1194 keep only a PortProtocol.UDP entry
        // with port 1194, while a TCP entry on 1194 is dropped.
        return protocolInfoRepository
            .getOpenVpnInfo()
            .flatten()
            .filter { vpn ->
                (
                    vpnProtocolSettings.internetProtocol is InternetProtocol.UDP &&
                        vpn.portProtocol is PortProtocol.UDP &&
                        vpnProtocolSettings.port == vpn.portProtocol.port
                    ) ||
                    (
                        vpnProtocolSettings.internetProtocol is InternetProtocol.TCP &&
                            vpn.portProtocol is PortProtocol.TCP &&
                            vpnProtocolSettings.port == vpn.portProtocol.port
                        )
            }
            .filter {
                // The scramble flag must agree with the entry: on requires Scramble.Enabled and
                // off requires Scramble.None.
                if (vpnProtocolSettings.isScrambleOn) {
                    it.scramble is Scramble.Enabled
                } else {
                    it.scramble is Scramble.None
                }
            }
            .firstAsOptional()
            .flatMapConcat { vpn: VpnProtocolInfo.OpenVpn? ->
                if (vpn != null) {
                    // Only the chosen entry, together with the setup's credentials and server, is
                    // passed to the gateway.
                    vpnConnectionGateway
                        .openVpnConnection(
                            userCredentials,
                            bestServer,
                            vpnProtocolSettings,
                            vpn
                        )
                        .map {
                            // This runs for every gateway emission, so Success is emitted only
                            // after the suspending save has finished, and two emissions save
                            // twice.
                            saveCurrentConnection(bestServer)
                            ConnectWithOpenVpnContract.Status.Success
                        }
                } else {
                    // Reached when the lookup yields null, meaning no entry matched the settings,
                    // so a single failure is emitted instead of connecting.
                    ConnectWithOpenVpnContract.Status.NoOpenVpnApiSettingsFailure
                        .asFlow()
                }
            }
    }

    /**
     * Stores the server, the current wall-clock time in milliseconds as the start time, and
     * OpenVpn as the protocol.
     */
    private suspend fun saveCurrentConnection(server: Location.Server) {
        val connection = ConnectionInfo.CurrentConnection(
            server = server,
            connectionStartTime = System.currentTimeMillis(),
            vpnProtocol = VpnProtocol.OpenVpn
        )
        // Collecting runs the save flow to completion before this function returns.
        connectionInfoRepository
            .save(connection)
            .collect()
    }

    override fun execute(
        location: Location,
        protocolSettings: VpnProtocolSettings.OpenVpn
    ): Flow<ConnectWithOpenVpnContract.Status> {
        return setupVpnDomainInteractor
            .execute(
                location = location,
                vpnProtocol = VpnProtocol.OpenVpn
            )
            .flatMapConcat {
                // Each setup status becomes a flow, so a success continues into the connection
                // while a failure ends with one mapped status.
                when (it) {
                    is SetupVpnDomainContract.Status.Success -> {
                        createConnection(
                            userCredentials = it.userCredentials,
                            vpnProtocolSettings = protocolSettings,
                            bestServer = it.bestServer
                        )
                    }
                    // Missing credentials and a logged-out user are both reported to callers as
                    // UserNotLoggedInFailure.
                    SetupVpnDomainContract.Status.EmptyUserCredentialsFailure,
                    SetupVpnDomainContract.Status.UserNotLoggedInFailure ->
                        ConnectWithOpenVpnContract.Status.UserNotLoggedInFailure.asFlow()
                    SetupVpnDomainContract.Status.NoBestServerFoundFailure ->
                        ConnectWithOpenVpnContract.Status.NoBestServerFoundFailure.asFlow()
                }
            }
            .onEmpty {
                // If the whole chain completes without emitting, for example when the gateway flow
                // is empty, a failure without a cause is emitted.
                emit(ConnectWithOpenVpnContract.Status.ConnectionFailure())
            }
            .catch {
                // Exceptions thrown upstream, whether from setup, the repository, the gateway or
                // the save, end the flow with one failure carrying the exception.
                emit(ConnectWithOpenVpnContract.Status.ConnectionFailure(it))
            }
    }
}
