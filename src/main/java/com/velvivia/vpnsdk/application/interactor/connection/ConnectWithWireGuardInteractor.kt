/*
 * Connects over WireGuard by first running the shared VPN setup, which yields the best server, the
 * user credentials and an active session. When setup succeeds, a sequential chain runs: get a
 * device id, fetch a WireGuard config, start the tunnel, then record the connection. Between steps
 * the visible VPN state is pushed through the external state gateway. A failed step maps to a
 * specific Status and stops the chain. Setup failures map directly to statuses, a run that yields
 * no status becomes a bare ConnectionFailure, and an exception that is not otherwise caught
 * becomes a ConnectionFailure that carries it.
 */
package com.velvivia.vpnsdk.application.interactor.connection

import com.velvivia.vpnsdk.domain.connection.SetupVpnDomainContract
import com.velvivia.vpnsdk.domain.gateway.ExternalVpnStateGateway
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import com.velvivia.vpnsdk.domain.interactor.GetDeviceUniqueIdDomainContract
import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository
import com.velvivia.vpnsdk.domain.value.ConnectionInfo
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.UserSession
import com.velvivia.vpnsdk.domain.value.VpnProtocol
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.domain.value.VpnState
import com.velvivia.vpnsdk.domain.value.WireGuardAuthMode
import com.velvivia.vpnsdk.util.asFlow
import com.velvivia.vpnsdk.util.catchOrEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty

private const val WG_FETCH_CONF_DETAIL = "Fetching WireGuard conf..."

private const val WG_FETCH_CONF_FAILED_DETAIL = "WireGuard conf fetch failed"

private const val WG_GETTING_UUID_DETAIL = "Getting uuid..."

private const val WG_GETTING_UUID_FAILED_DETAIL = "Getting uuid failed"

/**
 * Connects with WireGuard to the best server found for the supplied Location
 */
internal class ConnectWithWireGuardInteractor(
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val getDeviceUniqueIdDomainInteractor: GetDeviceUniqueIdDomainContract.DomainInteractor,
    private val externalVpnStateGateway: ExternalVpnStateGateway,
    private val connectionInfoRepository: ConnectionInfoRepository,
    private val setupVpnDomainInteractor: SetupVpnDomainContract.DomainInteractor
) : ConnectWithWireGuardContract.Interactor {
    /**
     * Builds a cold flow, so nothing runs until it is collected; each failure branch emits its
     * status before ending the flow, and Success is emitted only after every step has produced a
     * value.
     */
    private fun createConnection(
        userCredentials: UserCredentials,
        vpnProtocolSettings: VpnProtocolSettings.WireGuard,
        bestServer: Location.Server,
        userSession: UserSession.Active
    ): Flow<ConnectWithWireGuardContract.Status> =
        flow {
            // Get Device ID
            VpnState.Connecting("Getting uuid...").notify()
            // firstOrNull keeps only the first id status; a failing lookup reports a
            // DisconnectedError and GetUniqueIdFailure, and a null result ends the flow here.
            val uuid = getDeviceUniqueIdDomainInteractor.execute()
                .catchOrEmpty {
                    VpnState.DisconnectedError("Getting uuid failed").notify()
                    emit(
                        ConnectWithWireGuardContract.Status.GetUniqueIdFailure
                    )
                }.firstOrNull() ?: return@flow

            // A lookup can also finish normally yet report failure; that case reports the same
            // error state and status as a thrown failure, while success moves the visible state on
            // to fetching the config.
            val deviceUniqueId = when (uuid) {
                is GetDeviceUniqueIdDomainContract.Status.Success -> {
                    VpnState.Connecting("Fetching WireGuard conf...").notify()
                    uuid.deviceInfo
                }

                is GetDeviceUniqueIdDomainContract.Status.UnableToObtainDeviceInfoFailure -> {
                    VpnState.DisconnectedError("Getting uuid failed").notify()
                    emit(
                        ConnectWithWireGuardContract.Status.GetUniqueIdFailure
                    )
                    return@flow
                }
            }

            // BearerToken authenticates the fetch with the session's access token, and Credentials
            // sends the user credentials instead; both target the best server and carry the device
            // id.
            val wireGuardConf = when (vpnProtocolSettings.authMode) {
                WireGuardAuthMode.BearerToken -> {
                    vpnConnectionGateway.fetchWireGuardConf(
                        userSession.accessToken,
                        bestServer,
                        deviceUniqueId
                    )
                }
                WireGuardAuthMode.Credentials -> {
                    vpnConnectionGateway.fetchWireGuardConf(
                        userCredentials,
                        bestServer,
                        deviceUniqueId
                    )
                }
            }
                .catchOrEmpty {
                    VpnState.DisconnectedError("WireGuard conf fetch failed").notify()
                    // Known gateway exceptions map to dedicated statuses, with the service failure
                    // keeping its code and reason; any other throwable is wrapped in
                    // ConnectionFailure.
                    val result = when (it) {
                        is VpnConnectionGateway.ExpiredAccountException -> {
                            ConnectWithWireGuardContract.Status.ExpiredAccountFailure
                        }
                        is VpnConnectionGateway.InvalidatedAccountException -> {
                            ConnectWithWireGuardContract.Status.InvalidatedAccountFailure
                        }
                        is VpnConnectionGateway.FetchWireGuardConfigServiceException -> {
                            ConnectWithWireGuardContract.Status.WireGuardServiceFailure(
                                it.code,
                                it.reason
                            )
                        }
                        is VpnConnectionGateway.NotConnectedException -> {
                            ConnectWithWireGuardContract.Status.NotConnectedFailure
                        }
                        else -> ConnectWithWireGuardContract.Status.ConnectionFailure(it)
                    }
                    emit(result)
                }
                .firstOrNull() ?: return@flow

            // Starts the tunnel with the fetched config; unlike the earlier steps, no error state
            // is pushed here, only a ConnectionFailure carrying the cause.
            vpnConnectionGateway.wireGuardConnection(vpnProtocolSettings, wireGuardConf)
                .catchOrEmpty {
                    emit(
                        ConnectWithWireGuardContract.Status.ConnectionFailure(it)
                    )
                }
                .firstOrNull() ?: return@flow

            // Runs only after the connection flow has produced a value, so a record is saved only
            // for a connect that got past every step.
            saveCurrentConnection(bestServer)

            emit(
                ConnectWithWireGuardContract.Status.Success
            )
        }

    /**
     * Publishes this state to the external VPN state gateway.
     */
    private suspend fun VpnState.notify() {
        // Collecting to completion makes each state update finish before the caller's next step,
        // and an exception from the gateway escapes to the catch in execute.
        externalVpnStateGateway.updateVpnState(this).collect()
    }

    private suspend fun saveCurrentConnection(server: Location.Server) {
        // The start time is wall-clock milliseconds taken at save time, not when the connect
        // began.
        val currentConnection = ConnectionInfo.CurrentConnection(
            server = server,
            connectionStartTime = System.currentTimeMillis(),
            vpnProtocol = VpnProtocol.WireGuard
        )

        connectionInfoRepository.save(connectionInfo = currentConnection).collect()
    }

    /**
     * flatMapConcat handles setup statuses one at a time, so a later setup status is processed
     * only after the previous connection flow completes.
     */
    override fun execute(
        location: Location,
        protocolSettings: VpnProtocolSettings.WireGuard
    ): Flow<ConnectWithWireGuardContract.Status> =
        setupVpnDomainInteractor.execute(location, VpnProtocol.WireGuard)
            .flatMapConcat { status ->
                when (status) {
                    is SetupVpnDomainContract.Status.Success -> createConnection(
                        status.userCredentials,
                        protocolSettings,
                        status.bestServer,
                        status.userSession
                    )
                    // No connection is attempted when setup finds no server.
                    SetupVpnDomainContract.Status.NoBestServerFoundFailure -> {
                        ConnectWithWireGuardContract.Status.NoBestServerFoundFailure.asFlow()
                    }
                    // Missing credentials and a logged-out user both reach callers as the same
                    // not-logged-in status.
                    SetupVpnDomainContract.Status.EmptyUserCredentialsFailure,
                    SetupVpnDomainContract.Status.UserNotLoggedInFailure -> {
                        ConnectWithWireGuardContract.Status.UserNotLoggedInFailure.asFlow()
                    }
                }
            }
            .onEmpty {
                // If neither setup nor the connection chain produces any status, callers still
                // receive a failure, with no throwable attached.
                emit(ConnectWithWireGuardContract.Status.ConnectionFailure())
            }
            .catch {
                // An exception from setup, the connection steps or onEmpty ends up here as a
                // ConnectionFailure carrying the cause; exceptions thrown after this operator are
                // not caught.
                emit(
                    ConnectWithWireGuardContract.Status.ConnectionFailure(
                        throwable = it
                    )
                )
            }
}
