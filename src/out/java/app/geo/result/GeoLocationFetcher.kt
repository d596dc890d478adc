/*
 * Fetches geo-location metadata for the current session's credentials and turns the outcome into
 * GeoRequestResult values. Sessions from OptionsSource feed GeoLocationGateway; if the gateway
 * fails with an expired or invalid access token, the token is refreshed through TokenRequester and
 * the request is retried once with a freshly read session. Errors that remain, including failed
 * refreshes wrapped in RefreshOnFailureException, go to the recovery lambda given to
 * catchAndRecover, which maps each one to a GeoRequestResult and emits it.
 */
package app.geo.result

import app.auth2.ForceOption
import app.auth2.RefreshTokenResult
import app.auth2.TokenRequester
import app.data.source.OptionsSource
import app.flow.catchAndRecover
import app.logging.Logger
import app.model.GeoLocationMetaData
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway
import com.velvivia.vpnsdk.domain.util.RefreshOnFailureException
import com.velvivia.vpnsdk.domain.value.AccessTokenException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GeoLocationFetcher(
    private val geoLocationGateway: GeoLocationGateway,
    private val userSessionRepository: OptionsSource,
    private val refreshTokenDomainInteractor: TokenRequester
) : GeoCommand {

    /**
     * flatMapLatest cancels a gateway call still running when a new session arrives, so results
     * always come from the latest credentials.
     */
    override fun execute() = catchAndRecover(
        userSessionRepository.get()
            .flatMapLatest { session -> geoLocationGateway.get(session.credentials) }
            .catch { throwable ->
                when (throwable) {
                    is AccessTokenException -> {
                        // This when has no else branch, so Expired and Invalid must be the only
                        // AccessTokenException subtypes; the chosen ForceOption tells the
                        // refresher why it is forced.
                        val forceOption = when (throwable) {
                            is AccessTokenException.Expired -> ForceOption.Expired
                            is AccessTokenException.Invalid -> ForceOption.Invalid
                        }
                        Logger.info("Api call failed, access token is $forceOption, refreshing token...")
                        // Only the first refresh result is used; an empty refresh flow gives null,
                        // and any refresh error propagates out of this catch to the recovery
                        // lambda.
                        val tokenResponse = refreshTokenDomainInteractor.request(forceOption)
                            .catch { throw it }
                            .firstOrNull()

                        // Only Idle triggers the retry. If the retried call also yields nothing,
                        // the original token error is rethrown.
                        if (tokenResponse == RefreshTokenResult.Idle) {
                            Logger.info("Refresh token success, re-calling api request...")
                            // Retry the request once with the refreshed session; rethrow the original error if nothing comes back
                            userSessionRepository.get()
                                .catch { throw it }
                                .flatMapLatest { session -> geoLocationGateway.get(session.credentials) }
                                .firstOrNull()
                                ?.let { emit(it) }
                                ?: throw throwable
                        } else {
                            // A null result (nothing emitted) or any non-Idle value that is not a
                            // RefreshTokenOutcome rethrows the original token error.
                            when (tokenResponse) {
                                is RefreshTokenResult.RefreshTokenOutcome -> {
                                    Logger.error("Refresh token failed: $tokenResponse")
                                    // Wrapping the outcome lets the recovery lambda map it case by
                                    // case below.
                                    throw RefreshOnFailureException(tokenResponse)
                                }
                                else -> throw throwable
                            }
                        }
                    }
                    else -> throw throwable
                }
            }
            .map<GeoLocationMetaData, GeoRequestResult> {
                // Values emitted inside catch also pass through this map, so a successful retry is
                // wrapped as Success too.
                GeoRequestResult.Success(it)
            }
    ) { throwable ->
        when (throwable) {
            is RefreshOnFailureException -> when (val response = throwable.a()) {
                RefreshTokenResult.Missing -> GeoRequestResult.Unauthorized
                RefreshTokenResult.Invalid -> GeoRequestResult.Retrying
                RefreshTokenResult.Cancelled -> GeoRequestResult.Disabled
                RefreshTokenResult.Expired -> GeoRequestResult.Cancelled
                RefreshTokenResult.NotNeeded -> GeoRequestResult.Empty
                RefreshTokenResult.InProgress -> GeoRequestResult.Loading
                RefreshTokenResult.Refreshed -> GeoRequestResult.Offline
                RefreshTokenResult.Succeeded -> GeoRequestResult.Paused
                is RefreshTokenResult.RefreshTokenServiceFailure -> GeoRequestResult
                    .RefreshTokenServiceFailure(
                        code = response.code,
                        reason = response.reason
                    )
                RefreshTokenResult.Done -> GeoRequestResult.NotRequested
                is RefreshTokenResult.UnableToRefreshTokenFailure -> GeoRequestResult
                    .UnableToObtainGeoInfoFailure(
                        throwable = response.throwable
                    )
                // Any other error, such as an AccessTokenException rethrown after an empty
                // refresh, becomes UnableToObtainGeoInfoFailure.
                RefreshTokenResult.Started -> GeoRequestResult.Idle
            }
            is GeoLocationGateway.NotConnectedException -> GeoRequestResult.Offline
            is GeoLocationGateway.ServiceErrorException -> GeoRequestResult.GeoLocationServiceFailure(
                throwable.a()
            )
            is GeoLocationGateway.TooManyAttemptsException -> GeoRequestResult.NotRequested
            else -> GeoRequestResult.UnableToObtainGeoInfoFailure(
                throwable = throwable
            )
        }.let { result -> emit(result) }
    }
}
