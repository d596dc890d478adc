/*
 * Connects an IKEv2 VPN to a requested location and reports progress and outcome as a flow of
 * ConnectionState values. create asks the protocol selector for a setup result, looks up the best
 * server and passes both to connectWithAccount. connectWithAccount either connects straight away
 * with a still-valid session, or refreshes the access token, fetches new credentials for the
 * server (refreshing and retrying once if the token is rejected), checks that the external VPN
 * state is still Connecting, and then connects. Progress and error text go out through the
 * external VPN state gateway, and both connect paths record the server in the connection info
 * source before emitting Connected.
 */
package app.state3

import app.auth2.BestServerResult
import app.auth2.RefreshReason
import app.auth2.RefreshTokenResult
import app.auth2.ServerConnector
import app.auth2.TokenRequester
import app.auth2.UpdateAccountResult
import app.data.source.ConfigSource
import app.data.source.OptionsSource
import app.flow.catchError
import app.flow.singleFlowOf
import app.protocol.SetupResult
import app.util3.Logger
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import com.velvivia.vpnsdk.domain.util.RefreshOnFailureException
import com.velvivia.vpnsdk.domain.value.AccessTokenException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import vpn.config.Authentication
import vpn.config.ConnectionInfo
import vpn.config.IpRange
import vpn.config.Location
import vpn.config.TunnelConfig
import vpn.config.UserCredentials
import vpn.config.VpnProtocol
import vpn.config.VpnState

/**
 * Depends only on the injected gateways and sources, which are shared by every flow that create
 * returns, and keeps no state of its own.
 */
class ConnectVpnUseCase(
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val setupVpnDomainInteractor: app.protocol.ProtocolSelector,
    private val connectionInfoRepository: ConfigSource,
    private val externalVpnStateGateway: app.vpn.ExternalVpnStateGateway,
    private val obtainBestServerDomainInteractor: ServerConnector,
    private val refreshTokenDomainInteractor: TokenRequester,
    private val updateAccountDomainInteractor: app.auth2.Command2,
    private val activeUserSessionRepository: OptionsSource
) : app.state3.ConfigurationModule {

    /**
     * flatMapLatest cancels a connection attempt that is still running as soon as the selector
     * emits a newer setup result. The outer catchError turns any error that escapes the inner
     * flows into UnknownError.
     */
    override fun create(location: Location, protocolSettings: TunnelConfig.Ikev2Config): Flow<ConnectionState> =
        setupVpnDomainInteractor.create(protocolSettings)
            .flatMapLatest { setupResult ->
                when (setupResult) {
                    is SetupResult.Ready -> {
                        // A null server, from a failed lookup or an empty result flow, ends the
                        // attempt with a single NoServerAvailable value.
                        val server = obtainServerLocation(location)
                            ?: return@flatMapLatest singleFlowOf(ConnectionState.NoServerAvailable)
                        connectWithAccount(
                            server,
                            setupResult.session,
                            setupResult.credentials,
                            protocolSettings,
                            setupResult.routes
                        )
                    }

                    // Both setup outcomes without a usable session are reported the same way to
                    // the caller.
                    SetupResult.NoActiveSession, SetupResult.Unauthenticated ->
                        singleFlowOf(ConnectionState.NoActiveSession)
                }
            }
            .catchError { emit(ConnectionState.UnknownError(it)) }

    /**
     * Errors are turned into one emitted ConnectionState and the flow then returns, so at most one
     * Connected value is emitted.
     */
    private suspend fun connectWithAccount(
        server: Location.Server,
        session: Authentication.ActiveSession,
        credentials: UserCredentials,
        protocolSettings: TunnelConfig.Ikev2Config,
        routes: List<IpRange>
    ): Flow<ConnectionState> = flow {
        // A session whose token has not expired skips the refresh and the credential fetch and
        // connects with the credentials from the setup result.
        if (!session.isTokenExpired) {
            // On an error, catchError emits UnknownError into the outer flow and firstOrNull gives
            // null, so the method returns without saving anything. An empty flow also returns, but
            // emits nothing.
            val connected = vpnConnectionGateway.d(credentials, server, protocolSettings, routes)
                .catchError { this@flow.emit(ConnectionState.UnknownError(it)) }
                .firstOrNull() ?: return@flow
            saveConnectionInfo(server)
            emit(ConnectionState.Connected)
            return@flow
        }

        publishVpnState(VpnState.Connecting("Validating access token..."))
        // Errors from the refresh are swallowed here, so a refresh that throws or emits nothing
        // leaves refreshResult null.
        val refreshResult = refreshTokenDomainInteractor.execute()
            .catchError { }
            .firstOrNull()
        // Maps the refresh result to a failure state, or to null to carry on. For example, Success
        // or NotRequired gives null and the attempt goes on to fetch credentials, NetworkError
        // gives ConnectionState.NetworkError, and null gives ExpiredAccessToken. Results caught by
        // else also carry on.
        val failure = when (refreshResult) {
            null -> ConnectionState.ExpiredAccessToken
            RefreshTokenResult.Success, RefreshTokenResult.NotRequired -> null
            RefreshTokenResult.NetworkError -> ConnectionState.NetworkError
            RefreshTokenResult.InvalidAccessToken -> ConnectionState.InvalidAccessToken
            RefreshTokenResult.ServerError -> ConnectionState.ServerError
            RefreshTokenResult.Timeout -> ConnectionState.Timeout
            RefreshTokenResult.TooManyRequests -> ConnectionState.TooManyRequests
            RefreshTokenResult.NotConnected -> ConnectionState.NotConnected
            RefreshTokenResult.NoActiveSession -> ConnectionState.NoActiveSession
            is RefreshTokenResult.ApiError -> ConnectionState.ApiError(refreshResult.code, refreshResult.message)
            is RefreshTokenResult.UnknownError -> ConnectionState.RefreshTokenError(refreshResult.error)
            RefreshTokenResult.InactiveAccount -> ConnectionState.InactiveAccount
            RefreshTokenResult.ServiceUnavailable -> ConnectionState.ServiceUnavailable
            RefreshTokenResult.ExpiredAccessToken -> ConnectionState.ExpiredAccessToken
            else -> null
        }
        // The error is published to the external VPN state before the failure is emitted to the
        // caller.
        if (failure != null) {
            publishVpnState(VpnState.Error("Error refreshing access token."))
            emit(failure)
            return@flow
        }

        publishVpnState(VpnState.Connecting("Fetching IKEv2 configuration..."))
        // Uses the value from activeUserSessionRepository together with the server name. Whatever
        // this flow yields becomes the credentials for the final connect call.
        val refreshedCredentials = activeUserSessionRepository.get()
            .flatMapLatest { vpnConnectionGateway.b(server.name, it) }
            .catch { error ->
                // A rejected access token is refreshed once and the request is sent again
                if (error !is AccessTokenException) throw error
                // Only the Expired and Invalid subtypes are handled, and each one sets the reason
                // passed to the refresh call below.
                val reason = when (error) {
                    is AccessTokenException.Expired -> RefreshReason.Expired
                    is AccessTokenException.Invalid -> RefreshReason.Invalid
                }
                Logger.info("Api call failed, access token is $reason, refreshing token...")
                val result = refreshTokenDomainInteractor.execute(reason)
                    .catch { throw it }
                    .firstOrNull()
                // A Failure result is wrapped in RefreshOnFailureException so that the next
                // handler can map it. Any other result other than Success, null included, rethrows
                // the original token error.
                if (result != RefreshTokenResult.Success) {
                    if (result is RefreshTokenResult.Failure) {
                        Logger.error("Refresh token failed: $result")
                        throw RefreshOnFailureException(result)
                    }
                    throw error
                }
                Logger.info("Refresh token success, re-calling api request...")
                // The request is retried only once. Errors from the retry are not caught here and
                // go on to the catchError below.
                val retried = activeUserSessionRepository.get()
                    .catch { throw it }
                    .flatMapLatest { vpnConnectionGateway.b(server.name, it) }
                    .firstOrNull()
                // An empty retry counts as failure and rethrows the original token error.
                if (retried != null) {
                    emit(retried)
                } else {
                    throw error
                }
            }
            .catchError { error ->
                publishVpnState(VpnState.Error("Error getting IKEv2 configuration."))
                // Chooses the state the caller sees. A wrapped refresh failure is mapped case by
                // case, and gateway exceptions map to matching account or token states.
                val state = when (error) {
                    is RefreshOnFailureException -> when (val reason = error.a()) {
                        RefreshTokenResult.NetworkError -> ConnectionState.NetworkError
                        RefreshTokenResult.InvalidAccessToken -> ConnectionState.InvalidAccessToken
                        RefreshTokenResult.ServerError -> ConnectionState.ServerError
                        RefreshTokenResult.Timeout -> ConnectionState.Timeout
                        RefreshTokenResult.InactiveAccount -> ConnectionState.InactiveAccount
                        RefreshTokenResult.TooManyRequests -> ConnectionState.TooManyRequests
                        RefreshTokenResult.NotConnected -> ConnectionState.NotConnected
                        RefreshTokenResult.NoActiveSession -> ConnectionState.NoActiveSession
                        is RefreshTokenResult.ApiError -> ConnectionState.ApiError(reason.code, reason.message)
                        RefreshTokenResult.ServiceUnavailable -> ConnectionState.ServiceUnavailable
                        is RefreshTokenResult.UnknownError -> ConnectionState.UnknownError(reason.error)
                        RefreshTokenResult.ExpiredAccessToken -> ConnectionState.ExpiredAccessToken
                    }

                    is VpnConnectionGateway.ExpiredAccountException -> ConnectionState.ExpiredAccount
                    is VpnConnectionGateway.InvalidatedAccountException -> ConnectionState.InvalidatedAccount
                    is VpnConnectionGateway.ExpiredAccessTokenException -> ConnectionState.ExpiredAccessToken
                    is VpnConnectionGateway.InvalidAccessTokenException -> ConnectionState.InvalidAccessToken
                    is VpnConnectionGateway.ServiceErrorException -> ConnectionState.ServiceError(error.a(), error.b())
                    is VpnConnectionGateway.NotConnectedException -> ConnectionState.NotConnected
                    // This branch takes every error not matched above except
                    // InactiveAccountException, so only that exception reaches else, where the
                    // account is updated and the result of the update is reported.
                    !is VpnConnectionGateway.InactiveAccountException -> ConnectionState.UnknownError(error)
                    else -> updateAccount()
                }
                // The state is emitted into the outer flow. The credential flow then ends with no
                // value, so firstOrNull gives null and the attempt returns.
                this@flow.emit(state)
            }
            .firstOrNull() ?: return@flow

        // The attempt is dropped when the VPN is no longer connecting
        val vpnState = externalVpnStateGateway.observeState()
            .catchError { }
            .firstOrNull()
        // A null state, from an error or an empty flow, also counts as cancelled.
        if (vpnState !is VpnState.Connecting) {
            emit(ConnectionState.Cancelled)
            return@flow
        }

        // Same handling as the direct connect above, but using the refreshed credentials.
        val connected = vpnConnectionGateway.d(refreshedCredentials, server, protocolSettings, routes)
            .catchError { this@flow.emit(ConnectionState.UnknownError(it)) }
            .firstOrNull() ?: return@flow
        saveConnectionInfo(server)
        emit(ConnectionState.Connected)
    }

    /**
     * Any result other than BestServerResult.Success, or no result at all, gives null.
     */
    private suspend fun obtainServerLocation(location: Location): Location.Server? {
        val result = obtainBestServerDomainInteractor.connect(location, VpnProtocol.IKEv2).firstOrNull()
        return (result as? BestServerResult.Success)?.server
    }

    private suspend fun saveConnectionInfo(server: Location.Server) {
        // collect runs the flow only for its side effect and suspends until it completes. The
        // record holds the server, the current epoch time in milliseconds and the protocol.
        connectionInfoRepository.find(
            ConnectionInfo.CurrentConnection(
                server,
                System.currentTimeMillis(),
                VpnProtocol.IKEv2
           )
        ).collect()
    }

    /**
     * Maps the update result to a ConnectionState. A Success is split by the account flags:
     * isActive wins over isInactive, and an account with neither flag gives AccountUpdated.
     */
    private suspend fun updateAccount(): ConnectionState {
        return updateAccountDomainInteractor.execute()
            .map { result ->
                when (result) {
                    is UpdateAccountResult.Success -> when {
                        result.account.isActive -> ConnectionState.AccountActive
                        result.account.isInactive -> ConnectionState.InactiveAccount
                        else -> ConnectionState.AccountUpdated(result.account)
                    }

                    UpdateAccountResult.UserNotFound -> ConnectionState.NoActiveSession
                    is UpdateAccountResult.UnknownError -> ConnectionState.UpdateAccountError(result.error)
                    UpdateAccountResult.NetworkError -> ConnectionState.NetworkError
                    UpdateAccountResult.InvalidAccessToken -> ConnectionState.InvalidAccessToken
                    UpdateAccountResult.ServerError -> ConnectionState.ServerError
                    UpdateAccountResult.Timeout -> ConnectionState.Timeout
                    UpdateAccountResult.InactiveAccount -> ConnectionState.InactiveAccount
                    UpdateAccountResult.TooManyRequests -> ConnectionState.TooManyRequests
                    UpdateAccountResult.NotConnected -> ConnectionState.NotConnected
                    UpdateAccountResult.NoActiveSession -> ConnectionState.NoActiveSession
                    is UpdateAccountResult.ApiError -> ConnectionState.ApiError(result.code, result.message)
                    UpdateAccountResult.ServiceUnavailable -> ConnectionState.ServiceUnavailable
                    UpdateAccountResult.ExpiredAccessToken -> ConnectionState.ExpiredAccessToken
                }
            }
            .catchError { emit(ConnectionState.UpdateAccountError(it)) }
            .firstOrNull() ?: ConnectionState.InactiveAccount
    }

    /**
     * Suspends until the publish flow completes, so published states appear in the same order as
     * the steps that publish them.
     */
    private suspend fun publishVpnState(state: VpnState) {
        externalVpnStateGateway.publish(state).collect()
    }
}
