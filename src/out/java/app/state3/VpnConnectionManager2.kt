/*
 * Connects a WireGuard tunnel to a chosen location and reports each stage as a Flow of
 * TunnelResult values. connect picks the protocol and the best server, then setupWireGuard runs
 * its steps in a fixed order: refresh the access token, get the device id, load the API
 * configuration, fetch the WireGuard config through connectWithAuth, check that the external state
 * is still Connecting, apply the config with its routes, save the connection record and probe DNS.
 * Progress and errors go to the external VPN state gateway along the way. The private extension
 * functions turn exceptions and refresh-token results into the TunnelResult values the flow emits.
 */
package app.state3

import app.auth2.AccountResult
import app.auth2.BestServerResult
import app.auth2.Command
import app.auth2.Command2
import app.auth2.DeviceIdResult
import app.auth2.ForceOption
import app.auth2.RefreshTokenOutcome
import app.auth2.RefreshTokenResult
import app.auth2.ServerConnector
import app.auth2.TokenRequester
import app.data.source.ConfigSource
import app.data.source.OptionsSource
import app.data.source.RemoteSource
import app.dns.isDnsReachable
import app.external.ExternalVpnStateGateway
import app.flow.catchAndRecover
import app.protocol.ProtocolSelection
import app.protocol.ProtocolSelector
import app.util.log.Logger
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import com.velvivia.vpnsdk.domain.util.RefreshOnFailureException
import com.velvivia.vpnsdk.domain.value.AccessTokenException
import vpn.config.ApiConfiguration
import vpn.config.AuthMode
import vpn.config.ConnectionState
import vpn.config.DeviceId
import vpn.config.Location
import vpn.config.UserCredentials
import vpn.config.VpnProtocol
import vpn.config.VpnState
import vpn.config.WireGuardConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.retry

/**
 * Implements ConnectUseCase by coordinating the injected gateways, interactors and repositories;
 * it holds no mutable state of its own, so all state lives behind these dependencies.
 */
class VpnConnectionManager2(
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val getDeviceUniqueIdDomainInteractor: Command,
    private val externalVpnStateGateway: ExternalVpnStateGateway,
    private val connectionInfoRepository: ConfigSource,
    private val setupVpnDomainInteractor: ProtocolSelector,
    private val apiConfigurationRepository: RemoteSource,
    private val obtainBestServerDomainInteractor: ServerConnector,
    private val refreshTokenDomainInteractor: TokenRequester,
    private val updateAccountDomainInteractor: Command2,
    private val activeUserSessionRepository: OptionsSource
) : ConnectUseCase {

    /**
     * flatMapLatest cancels an unfinished setup whenever protocol selection emits again, so only
     * the newest selection drives the tunnel. Any exception that escapes the chain reaches the
     * final catchAndRecover and is emitted as ConnectionFailure.
     */
    override fun connect(location: Location, protocolSettings: WireGuardConfig): Flow<TunnelResult> =
        setupVpnDomainInteractor.select(protocolSettings)
            .flatMapLatest { protocolResult ->
                when (protocolResult) {
                    is ProtocolSelection.Selected -> {
                        // No usable server ends this selection with Idle instead of starting
                        // setup.
                        val bestServer = findBestServer(location)
                            ?: return@flatMapLatest flowOf(TunnelResult.Idle)
                        setupWireGuard(
                            protocolResult.credentials,
                            protocolSettings,
                            bestServer,
                            protocolResult.routes
                        )
                    }

                    // Both of these outcomes skip server lookup and emit Finished.
                    ProtocolSelection.Unselected, ProtocolSelection.Unavailable -> {
                        flowOf(TunnelResult.Finished)
                    }
                }
            }
            .catchAndRecover { e -> emit(TunnelResult.ConnectionFailure(e)) }

    /**
     * Only the first emission of the lookup is read. A Success gives its server; any other result,
     * or an empty flow, gives null.
     */
    private suspend fun findBestServer(nextServer: Location): Location.Server? {
        val result = obtainBestServerDomainInteractor.connect(
            nextServer,
            VpnProtocol.WireGuard
        ).firstOrNull()
        return (result as? BestServerResult.Success)?.server
    }

    /**
     * The record stores the current time and WireGuard as its protocol. collect() runs the write to
     * completion.
     */
    private suspend fun saveConnectionInfo(nextServer: Location.Server) {
        connectionInfoRepository.find(
            ConnectionState.CurrentConnection(
                location = nextServer,
                connectedAtTimestamp = System.currentTimeMillis(),
                protocol = VpnProtocol.WireGuard
            )
        ).collect()
    }

    /**
     * collect() suspends until the report flow completes, so each status is delivered before the
     * next setup step starts.
     */
    private suspend fun reportStatus(status: VpnState) {
        externalVpnStateGateway.report(status).collect()
    }

    /**
     * A null from firstOrNull, for example when the flow ends without a value, falls to the else
     * branch and gives Skipped. isActive is checked before isInactive, and an account that is
     * neither gives InactiveAccountFailure.
     */
    private suspend fun updateAccountState(): TunnelResult {
        val resultStatus = updateAccountDomainInteractor.execute()
            .catchAndRecover { }
            .firstOrNull()

        return when (resultStatus) {
            is AccountResult.Success -> when {
                resultStatus.userAccount.isActive -> TunnelResult.Started
                resultStatus.userAccount.isInactive -> TunnelResult.Skipped
                else -> TunnelResult.InactiveAccountFailure(resultStatus.userAccount)
            }

            AccountResult.Unauthenticated -> TunnelResult.Finished
            is AccountResult.UnableToGetAccountFailure -> TunnelResult.VerifyAccountFailure(resultStatus.throwable)
            else -> TunnelResult.Skipped
        }
    }

    /**
     * Each stage either continues or emits one result and returns. The flow emits Waiting only
     * after every stage has passed and the DNS probe succeeds.
     */
    private fun setupWireGuard(
        credentials: UserCredentials,
        wireGuardConfig: WireGuardConfig,
        nextServer: Location.Server,
        routes: List<String>,
    ): Flow<TunnelResult> = flow {
        reportStatus(VpnState.Connecting("Validating access token..."))

        val refreshResult = refreshTokenDomainInteractor.request()
            .catchAndRecover(::refreshTokenErrorHandler)
            .firstOrNull()
            .toRefreshedTunnelResult()

        // Only Waiting lets setup continue, and toRefreshedTunnelResult yields it just for Idle
        // and Unauthenticated. Every other result, including an empty refresh flow (mapped to
        // Stopped), reports an error and is emitted as it is.
        if (refreshResult != TunnelResult.Waiting) {
            reportStatus(VpnState.Error("Error refreshing access token."))
            emit(refreshResult)
            return@flow
        }

        reportStatus(VpnState.Connecting("Getting uuid..."))
        // A null from firstOrNull ends the flow with no further emission, while an explicit
        // Failure value is reported and emitted as Ready.
        val deviceIdResult = getDeviceUniqueIdDomainInteractor.execute()
            .catchAndRecover {
                reportStatus(VpnState.Error("Getting uuid failed"))
                emit(TunnelResult.Ready)
            }
            .firstOrNull()
            ?: return@flow

        if (deviceIdResult is DeviceIdResult.Failure) {
            reportStatus(VpnState.Error("Getting uuid failed"))
            emit(TunnelResult.Ready)
            return@flow
        }
        // Failure returned above, so the cast expects Success here; any other DeviceIdResult
        // subtype would throw ClassCastException.
        val deviceId = (deviceIdResult as DeviceIdResult.Success).deviceId

        reportStatus(VpnState.Connecting("Fetching WireGuard conf..."))
        // An error or an empty flow both fall back to a default ApiConfiguration(), so this step
        // never stops setup.
        val apiConfiguration = apiConfigurationRepository.get()
            .catchAndRecover {
                emit(ApiConfiguration())
            }.firstOrNull() ?: ApiConfiguration()

        // Fetch errors are mapped through toTunnelResult, so token, account and service errors
        // each reach the caller as a distinct TunnelResult.
        val wireGuardConf = connectWithAuth(
            credentials,
            wireGuardConfig,
            nextServer,
            deviceId,
            apiConfiguration
        ).catchAndRecover {
            reportStatus(VpnState.Error("WireGuard conf fetch failed"))
            emit(it.toTunnelResult())
        }.firstOrNull() ?: return@flow

        // The config is applied only while the external state is still Connecting. Any other
        // state, or no state at all, emits Retrying and stops.
        val externalVpnState = externalVpnStateGateway.state().catchAndRecover { }.firstOrNull()
        if (externalVpnState !is VpnState.Connecting) {
            emit(TunnelResult.Retrying)
            return@flow
        }

        vpnConnectionGateway.connectWithRoutes(wireGuardConfig, wireGuardConf, routes)
            .catchAndRecover {
                // firstOrNull reads only the first emission of the report flow, whereas
                // reportStatus collects it to completion.
                externalVpnStateGateway.report(VpnState.Error("WireGuard conf set failed")).firstOrNull()
                emit(TunnelResult.ConnectionFailure(it))
            }.firstOrNull() ?: return@flow

        // The record is saved only after the config has been applied.
        saveConnectionInfo(nextServer)
        // Waits one second after applying the config before the DNS probe runs.
        delay(1000L)
        // Checks whether the first DNS server of the config is reachable, retrying once
        val isDnsValid = flow { emit(wireGuardConf.dns.firstOrNull()?.let { isDnsReachable(it) }) }.retry(1L).firstOrNull()
        // Both null and false lead to Disconnected.
        if (isDnsValid == true) {
            emit(TunnelResult.Waiting)
        } else {
            Logger.d("WireGuard DNS is not reachable.")
            emit(TunnelResult.Disconnected)
        }
    }

    /**
     * Picks how to fetch the WireGuard config from wireGuardConfig.authMode.
     */
    private fun connectWithAuth(
        credentials: UserCredentials,
        wireGuardConfig: WireGuardConfig,
        nextServer: Location.Server,
        deviceId: DeviceId,
        apiConfiguration: ApiConfiguration
    ) = when (wireGuardConfig.authMode) {
        AuthMode.CertificateAuth -> {
            // The access token comes from the active session; a new session emission restarts the
            // request through flatMapLatest.
            activeUserSessionRepository.fetchAll().flatMapLatest { session ->
                vpnConnectionGateway.connect(
                    accessToken = session.accessToken,
                    location = nextServer,
                    deviceId = deviceId,
                    apiConfig = apiConfiguration,
                    allowLanConnections = wireGuardConfig.allowLan
                )
            }.catch {
                // On an access token error, refresh the token and repeat the request once
                if (it is AccessTokenException) {
                    // Expired maps to ForceRefresh and Invalid to ForceAuthentication, and these
                    // two subtypes are the only branches.
                    val forceOption = when (it) {
                        is AccessTokenException.Expired -> ForceOption.ForceRefresh
                        is AccessTokenException.Invalid -> ForceOption.ForceAuthentication
                    }
                    Logger.info("Api call failed, access token is $forceOption, refreshing token...")
                    val refreshResult = refreshTokenDomainInteractor.request(forceOption)
                        .catch { error -> throw error }
                        .firstOrNull()
                    // Only Idle counts as a successful refresh. A RefreshTokenOutcome is wrapped
                    // in RefreshOnFailureException so toTunnelResult can map it through
                    // toFailureResult. Any other value, null included, rethrows the original token
                    // error.
                    if (refreshResult != RefreshTokenResult.Idle) {
                        if (refreshResult is RefreshTokenOutcome) {
                            Logger.d("Refresh token failed: $refreshResult")
                            throw RefreshOnFailureException(refreshResult)
                        }
                        throw it
                    }
                    Logger.info("Refresh token success, re-calling api request...")
                    // The request is repeated just once, with the refreshed session. If it
                    // produces no value, the original token error is rethrown; a token error on
                    // this attempt goes up without another refresh.
                    activeUserSessionRepository.fetchAll()
                        .catch { error -> throw error }
                        .flatMapLatest { session ->
                            vpnConnectionGateway.connect(
                                accessToken = session.accessToken,
                                location = nextServer,
                                deviceId = deviceId,
                                apiConfig = apiConfiguration,
                                allowLanConnections = wireGuardConfig.allowLan
                            )
                        }
                        .firstOrNull()
                        ?.let { emit(it) }
                        ?: throw it
                } else {
                    // Errors that are not access-token errors pass through unchanged.
                    throw it
                }
            }
        }

        // Password auth sends the user credentials directly and has no refresh-and-retry path.
        AuthMode.PasswordAuth -> {
            vpnConnectionGateway.connectToServer(
                authData = credentials,
                location = nextServer,
                deviceId = deviceId,
                apiConfig = apiConfiguration,
                allowLanConnections = wireGuardConfig.allowLan
            )
        }
    }

    /**
     * This is suspend because InactiveAccountException runs updateAccountState, which queries the
     * account before choosing a result. Unmatched throwables become ConnectionFailure.
     */
    private suspend fun Throwable.toTunnelResult(): TunnelResult = when (this) {
        is VpnConnectionGateway.ExpiredAccessTokenException -> TunnelResult.Stopped
        is VpnConnectionGateway.InvalidAccessTokenException -> TunnelResult.Cancelled
        is VpnConnectionGateway.ExpiredAccountException -> TunnelResult.Prepared
        is VpnConnectionGateway.InvalidatedAccountException -> TunnelResult.Connected
        is VpnConnectionGateway.InactiveAccountException -> updateAccountState()
        is VpnConnectionGateway.TooManyAttemptsException -> TunnelResult.Paused
        is VpnConnectionGateway.ServiceErrorException -> TunnelResult.WireGuardServiceFailure(code, reason)
        is VpnConnectionGateway.NotConnectedException -> TunnelResult.Done
        is RefreshOnFailureException -> response.toFailureResult()
        else -> TunnelResult.ConnectionFailure(this)
    }

    /**
     * Covers the refresh outcomes carried by RefreshOnFailureException. It matches
     * toRefreshedTunnelResult except that UnableToRefreshTokenFailure gives ConnectionFailure
     * instead of RefreshTokenFailure, and it has no Idle or Unauthenticated branch.
     */
    private fun RefreshTokenOutcome.toFailureResult(): TunnelResult =
        when (this) {
            RefreshTokenResult.InProgress -> TunnelResult.Stopped
            RefreshTokenResult.Expired -> TunnelResult.Cancelled
            RefreshTokenResult.NotNeeded -> TunnelResult.Timeout
            RefreshTokenResult.Cancelled -> TunnelResult.Ignored
            RefreshTokenResult.Succeeded -> TunnelResult.Skipped
            RefreshTokenResult.Missing -> TunnelResult.Reset
            RefreshTokenResult.Invalid -> TunnelResult.Done
            RefreshTokenResult.Refreshed -> TunnelResult.Finished
            is RefreshTokenResult.RefreshTokenServiceFailure -> TunnelResult.RefreshTokenServiceFailure(code, reason)
            RefreshTokenResult.Done -> TunnelResult.Paused
            is RefreshTokenResult.UnableToRefreshTokenFailure -> TunnelResult.ConnectionFailure(throwable)
            RefreshTokenResult.Unavailable -> TunnelResult.Stopped
        }


    /**
     * Maps the first refresh result seen by setupWireGuard. Idle and Unauthenticated both give
     * Waiting, the only value that lets setup go on, and null (an empty refresh flow) gives
     * Stopped.
     */
    private fun RefreshTokenResult?.toRefreshedTunnelResult(): TunnelResult =
        when (this) {
            null -> TunnelResult.Stopped
            RefreshTokenResult.Idle -> TunnelResult.Waiting
            RefreshTokenResult.InProgress -> TunnelResult.Stopped
            RefreshTokenResult.Unauthenticated -> TunnelResult.Waiting
            RefreshTokenResult.Expired -> TunnelResult.Cancelled
            RefreshTokenResult.NotNeeded -> TunnelResult.Timeout
            RefreshTokenResult.Cancelled -> TunnelResult.Ignored
            RefreshTokenResult.Succeeded -> TunnelResult.Skipped
            RefreshTokenResult.Missing -> TunnelResult.Reset
            RefreshTokenResult.Invalid -> TunnelResult.Done
            RefreshTokenResult.Refreshed -> TunnelResult.Finished
            RefreshTokenResult.Done -> TunnelResult.Paused
            is RefreshTokenResult.RefreshTokenServiceFailure -> TunnelResult.RefreshTokenServiceFailure(code, reason)
            is RefreshTokenResult.UnableToRefreshTokenFailure -> TunnelResult.RefreshTokenFailure(throwable)
            RefreshTokenResult.Unavailable -> TunnelResult.Stopped
        }
}
