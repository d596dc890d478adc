/*
 * Turns token-refresh results into a stream of server-list update states, and fetches and stores
 * the server list when no refresh is pending. execute listens to the token requester and maps most
 * results to one fixed state. Idle and Unauthenticated instead chain four steps: the API
 * configuration, the current access token, the gateway fetch, and a full replace of the stored
 * locations. An access-token error during the fetch triggers one forced token request and one
 * retry. Errors are turned into states by handleDomainError and processFailure, and whatever
 * remains becomes UnableToUpdateServersFailure.
 */
package app.domain.servers

import app.auth2.ForceOption
import app.auth2.RefreshTokenResult
import app.auth2.TokenRequester
import app.data.source.OptionsSource
import app.data.source.ProfileRepository
import app.data.source.RemoteSource
import app.flow.catchAndRecover
import app.flow.singleFlowOf
import app.logging.Logger
import com.velvivia.vpnsdk.domain.gateway.ServersGateway
import com.velvivia.vpnsdk.domain.util.RefreshOnFailureException
import com.velvivia.vpnsdk.domain.value.AccessTokenException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import vpn.config.ApiConfiguration

/**
 * Every constructor field is a read-only val, and each call to execute builds a new flow chain, so
 * collecting twice runs two separate update chains.
 */
class ServerListUpdater(
    private val activeUserSessionRepository: OptionsSource,
    private val serversGateway: ServersGateway,
    private val locationsRepository: ProfileRepository,
    private val refreshTokenDomainInteractor: TokenRequester,
    private val apiConfigurationRepository: RemoteSource
) : FetchCitiesUseCase {
    /**
     * Because of flatMapLatest, a new token result cancels any update still running for the
     * previous one, so only the latest result decides what is emitted.
     */
    override fun execute(): Flow<UpdateServersState> =
        refreshTokenDomainInteractor.request()
            .flatMapLatest { refreshTokenOutcome: RefreshTokenResult ->
                when (refreshTokenOutcome) {
                    // Expired and Refreshed both map to Reset; each branch built with singleFlowOf
                    // emits its one state and then completes.
                    RefreshTokenResult.Expired,
                    RefreshTokenResult.Refreshed -> singleFlowOf(UpdateServersState.Reset)

                    RefreshTokenResult.Missing -> singleFlowOf(UpdateServersState.Connecting)

                    RefreshTokenResult.Invalid -> singleFlowOf(UpdateServersState.Connected)

                    is RefreshTokenResult.RefreshTokenServiceFailure -> singleFlowOf(
                        UpdateServersState.UpdateServersServiceFailure(
                            refreshTokenOutcome.code,
                            refreshTokenOutcome.reason
                        )
                    )

                    is RefreshTokenResult.UnableToRefreshTokenFailure -> singleFlowOf(
                        UpdateServersState.UnableToUpdateServersFailure(
                            refreshTokenOutcome.throwable
                        )
                    )

                    RefreshTokenResult.InProgress -> singleFlowOf(UpdateServersState.Loading)

                    // Only these two results start the fetch-and-store chain.
                    RefreshTokenResult.Idle,
                    RefreshTokenResult.Unauthenticated -> {
                        val apiVpnConfiguration = apiConfigurationRepository.get().map {
                            // A null configuration is replaced by a default ApiConfiguration, so
                            // the gateway always receives a non-null config.
                            it ?: ApiConfiguration()
                        }

                        // A new configuration or a new access token cancels the running fetch and
                        // starts again with the latest values.
                        val updateServers = apiVpnConfiguration
                            .flatMapLatest { config ->
                                activeUserSessionRepository.get()
                                    .flatMapLatest { accessToken ->
                                        serversGateway.fetchServers(accessToken, config)
                                    }
                                    // On an access token error, refresh the token once and retry the request
                                    .catch { error ->
                                        when (error) {
                                            is AccessTokenException -> {
                                                // This when is an expression, so it must cover every
                                                // AccessTokenException subtype; adding a subtype
                                                // needs a branch here.
                                                val forceOption = when (error) {
                                                    is AccessTokenException.Expired -> ForceOption.ForceRefresh
                                                    is AccessTokenException.Invalid -> ForceOption.ForceAuthentication
                                                }

                                                Logger.info("Api call failed, access token is $forceOption, refreshing token...")
                                                // first() suspends until the forced request emits,
                                                // then uses only that first result and cancels the
                                                // rest.
                                                val tokenResult =
                                                    refreshTokenDomainInteractor
                                                        .request(forceOption)
                                                        .catch { throw it }
                                                        .first()

                                                // Idle is the only result treated as success; for
                                                // example, an Expired token leads to a ForceRefresh
                                                // request, and if that returns Idle the request is
                                                // retried. A Failure result is wrapped in
                                                // RefreshOnFailureException, and any other result
                                                // rethrows the original AccessTokenException.
                                                if (tokenResult != RefreshTokenResult.Idle) {
                                                    if (tokenResult is RefreshTokenResult.Failure) {
                                                        Logger.error("Refresh token failed: $tokenResult")
                                                        throw RefreshOnFailureException(tokenResult)
                                                    }
                                                    throw error
                                                } else {
                                                    Logger.info("Refresh token success, re-calling api request...")
                                                    // The retry runs outside this catch, so a second
                                                    // token error propagates instead of looping; only
                                                    // its first emission is used.
                                                    val response = activeUserSessionRepository.get()
                                                        .catch { throw it }
                                                        .flatMapLatest { accessToken ->
                                                            serversGateway.fetchServers(accessToken, config)
                                                        }
                                                        .first()

                                                    // If the retry yields null, the original
                                                    // access-token error is rethrown rather than storing
                                                    // nothing.
                                                    val responseNonNull = response ?: throw error
                                                    emit(responseNonNull)
                                                }
                                            }
                                            else -> throw error
                                        }
                                    }
                            }
                            .flatMapLatest { profiles ->
                                locationsRepository.replaceAll(profiles)
                            }

                        updateServers.map {
                            // The cast widens the flow's type to UpdateServersState so
                            // catchAndRecover can emit other subtypes; each emission from
                            // replaceAll becomes one Disconnected state.
                            UpdateServersState.Disconnected as UpdateServersState
                        }.catchAndRecover {
                                error: Throwable,
                            ->
                            handleDomainError(error)
                        }
                    }

                    RefreshTokenResult.NotNeeded -> singleFlowOf(UpdateServersState.RefreshSucceeded)

                    RefreshTokenResult.Cancelled -> singleFlowOf(UpdateServersState.UpdatingServers)

                    RefreshTokenResult.Succeeded -> singleFlowOf(UpdateServersState.ServersUpdated)

                    RefreshTokenResult.Done -> singleFlowOf(UpdateServersState.Disconnecting)

                    RefreshTokenResult.Started -> singleFlowOf(UpdateServersState.Idle)
                }
            }
            .catchAndRecover { error: Throwable ->
                emit(
                    UpdateServersState.UnableToUpdateServersFailure(
                        error
                    )
                )
            }

    /**
     * Gateway invalid-token and expired-token exceptions become Refreshing; every other failure is
     * rethrown to the outer handler in execute.
     */
    private suspend fun FlowCollector<UpdateServersState>.processFailure(failure: Throwable): Unit =
        when (failure) {
            is ServersGateway.InvalidAccessTokenException,
            is ServersGateway.ExpiredAccessTokenException -> emit(UpdateServersState.Refreshing)

            else -> throw failure
        }

    /**
     * Unwraps the token result carried by RefreshOnFailureException and maps it mostly as execute
     * does. Refreshed becomes Refreshing here, not Reset, and a service failure becomes
     * RefreshTokenServiceFailure, not UpdateServersServiceFailure. Errors of any other type go to
     * processFailure.
     */
    private suspend fun FlowCollector<UpdateServersState>.handleDomainError(error: Throwable) {
        when (error) {
            is RefreshOnFailureException ->
                when (error.response) {
                    RefreshTokenResult.Expired -> {
                        // no-op
                    }

                    RefreshTokenResult.Refreshed -> emit(UpdateServersState.Refreshing)

                    is RefreshTokenResult.RefreshTokenServiceFailure -> emit(
                        UpdateServersState.RefreshTokenServiceFailure(
                            error.response.code,
                            error.response.reason
                        )
                    )

                    is RefreshTokenResult.UnableToRefreshTokenFailure -> emit(
                        UpdateServersState.UnableToUpdateServersFailure(
                            error.response.throwable
                        )
                    )

                    RefreshTokenResult.InProgress -> emit(UpdateServersState.Loading)

                    RefreshTokenResult.NotNeeded -> emit(UpdateServersState.RefreshSucceeded)

                    RefreshTokenResult.Cancelled -> emit(UpdateServersState.UpdatingServers)

                    RefreshTokenResult.Succeeded -> emit(UpdateServersState.ServersUpdated)

                    // Missing, Invalid, Done and Started map to the same states as in execute.
                    RefreshTokenResult.Missing -> emit(UpdateServersState.Connecting)

                    RefreshTokenResult.Invalid -> emit(UpdateServersState.Connected)

                    RefreshTokenResult.Done -> emit(UpdateServersState.Disconnecting)

                    RefreshTokenResult.Started -> emit(UpdateServersState.Idle)
                }
            else -> processFailure(error)
        }
    }
}
