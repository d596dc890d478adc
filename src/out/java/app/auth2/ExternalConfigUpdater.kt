/*
 * Fetches an external configuration for the current session, passes it to the remote source, and
 * reports the outcome as a ConfigurationUpdateResult. Session values are switched into a gateway
 * fetch. An access-token failure triggers one token refresh and then one retry fetch. Errors that
 * remain, including a refresh outcome wrapped in RefreshOnFailureException, are turned into a
 * result value by the catchAndRecover block rather than thrown to the collector.
 */
package app.auth2

import app.data.source.OptionsSource
import app.data.source.RemoteSource
import app.flow.catchAndRecover
import com.velvivia.vpnsdk.domain.gateway.ExternalConfigurationGateway
import com.velvivia.vpnsdk.domain.util.RefreshOnFailureException
import com.velvivia.vpnsdk.domain.value.AccessTokenException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import logging.Logger
import vpn.config.Authentication

class ExternalConfigUpdater(
    private val externalConfigurationGateway: ExternalConfigurationGateway,
    private val apiConfigurationRepository: RemoteSource,
    private val userSessionRepository: OptionsSource,
    private val refreshTokenDomainInteractor: TokenRequester,
) : Command3 {

    /**
     * Returns a cold flow, so nothing is fetched until it is collected. Because of flatMapLatest,
     * a new session value cancels any fetch still running for the previous one.
     */
    override fun execute(): Flow<ConfigurationUpdateResult> {
        // The cast throws ClassCastException if the session is not Active. That exception is not
        // an AccessTokenException, so it is rethrown and ends in the recovery block's else branch.
        val flow = userSessionRepository.get()
            .flatMapLatest { authentication ->
                externalConfigurationGateway.fetchConfiguration(authentication as Authentication.Active) // Should be active
            }.catch { failure ->
                if (failure is AccessTokenException) {
                    // Expired asks the refresher for a plain refresh. Invalid asks for a full
                    // re-authentication.
                    val option = when (failure) {
                        is AccessTokenException.Expired -> {
                            RefreshMode.ForceRefresh
                        }

                        is AccessTokenException.Invalid -> {
                            RefreshMode.ForceAuthentication
                        }
                    }
                    Logger.info(
                        "Api call failed, access token is $option, refreshing token..."
                    )
                    // Only the first refresh result is used. Errors from the refresh are rethrown
                    // past this catch and reach the recovery block.
                    val foo = refreshTokenDomainInteractor.request(option)
                        .catch {
                            throw it
                        }
                        .first()
                    // Idle counts as success and leads to a retry. A RefreshTokenOutcome is
                    // wrapped so the recovery block can map it by its response. Any other result
                    // rethrows the original token failure.
                    when (foo) {
                        is RefreshTokenResult.RefreshTokenOutcome -> {
                            Logger.d("Refresh token failed: $foo")
                            throw RefreshOnFailureException(foo)
                        }

                        RefreshTokenResult.Idle -> {
                            Logger.info(
                                "Refresh token success, re-calling api request..."
                            )
                            // The session is read again so the retry uses the refreshed
                            // credentials. Only the first configuration is taken. An exception
                            // thrown here is not handled by this catch, so a second token failure
                            // goes to the recovery block instead of starting another refresh.
                            val retryFetch =
                                userSessionRepository.get()
                                    .catch {
                                        throw it
                                    }.flatMapLatest { authentication ->
                                        externalConfigurationGateway.fetchConfiguration(
                                            authentication as Authentication.Active // Should be active
                                        )
                                    }
                                    .first()

                            // A null retry result is reported as the original failure, not as
                            // success.
                            if (retryFetch != null) {
                                emit(
                                    retryFetch
                                )
                            } else {
                                throw failure
                            }
                        }

                        else -> throw failure
                    }
                } else {
                    throw failure
                }
            }
            .flatMapLatest {
                // Both the first fetch and the retry end up here. Each value find emits becomes
                // one Updated.
                apiConfigurationRepository.find(it)
            }
            .map { ConfigurationUpdateResult.Updated }
        return flow
            .catchAndRecover { reason ->
                emit(
                    when (reason) {
                        is RefreshOnFailureException -> {
                            val response = reason.response
                            // Each refresh response maps to one fixed result. Only the two failure
                            // variants carry data across: code and reason, or the throwable.
                            when (response) {
                                RefreshTokenResult.Cancelled -> ConfigurationUpdateResult.Pending

                                RefreshTokenResult.Succeeded -> ConfigurationUpdateResult.Rejected

                                RefreshTokenResult.Missing -> ConfigurationUpdateResult.Stale

                                RefreshTokenResult.Invalid -> ConfigurationUpdateResult.Empty

                                RefreshTokenResult.Refreshed -> ConfigurationUpdateResult.Unchanged

                                is RefreshTokenResult.RefreshTokenServiceFailure -> ConfigurationUpdateResult.RefreshTokenServiceFailure(
                                    code = response.code, reason = response.reason
                                )

                                RefreshTokenResult.Done -> ConfigurationUpdateResult.Reset

                                is RefreshTokenResult.UnableToRefreshTokenFailure -> ConfigurationUpdateResult.UnableToUpdateConfigurationFailure(
                                    response.throwable
                                )

                                // Started gives Idle, the same result used below for
                                // ExpiredAccessTokenException.
                                RefreshTokenResult.Started -> ConfigurationUpdateResult.Idle

                                RefreshTokenResult.InProgress -> ConfigurationUpdateResult.Loading

                                RefreshTokenResult.NotNeeded -> ConfigurationUpdateResult.Applied

                                // Expired gives Saving, which is also the result for invalid-token
                                // and invalid-request exceptions.
                                RefreshTokenResult.Expired -> ConfigurationUpdateResult.Saving
                            }
                        }

                        is ExternalConfigurationGateway.ExpiredAccessTokenException -> ConfigurationUpdateResult.Idle

                        is ExternalConfigurationGateway.InvalidAccessTokenException -> ConfigurationUpdateResult.Saving

                        is ExternalConfigurationGateway.InvalidApiRequestException -> ConfigurationUpdateResult.Saving

                        else -> ConfigurationUpdateResult.UnableToUpdateConfigurationFailure(reason)
                    }
                )
            }
    }
}
