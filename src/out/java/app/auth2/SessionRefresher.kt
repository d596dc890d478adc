/*
 * Decides whether the stored session token needs attention and reports the outcome as a stream of
 * RefreshTokenResult values. request reads the current token from the options source and picks a
 * status, either from the forced option or from the token's own timestamps. It then does one of
 * three things: reports that status, gets a new token through the account gateway and saves it
 * back, or, when the token is not in token-auth mode, reads stored credentials and logs in again
 * through the token refresher. Every gateway error and login outcome is turned into one
 * RefreshTokenResult, and most paths emit a single value before the flow ends. getTokenState is
 * the only step that reads the system clock.
 */
package app.auth2

import app.data.source.LogSource
import app.data.source.OptionsSource
import app.data.source.RemoteSource
import app.flow.catchAndRecover
import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import logging.Logger
import vpn.config.ApiConfiguration
import vpn.config.Authentication
import java.util.concurrent.TimeUnit

/**
 * Class implementation for refreshing tokens and credentials.
 */
class SessionRefresher(
    private val loginDomainInteractor: TokenRefresher,
    private val userSessionRepository: OptionsSource,
    private val userCredentialsRepository: LogSource,
    private val accountGateway: AccountGateway,
    private val apiConfigurationRepository: RemoteSource,
) : TokenRequester {

    /**
     * Builds a cold flow, so none of this work starts until a collector subscribes. Each
     * collection reads the token again and may reach the network again. ForceAuthentication and
     * ForceRefresh skip the clock check and go straight to the re-login and gateway paths below.
     * NoForce lets the token's timestamps decide.
     */
    override fun request(forceBehavior: ForceOption): Flow<RefreshTokenResult> = flow {
        // Reads the stored session token. If that read fails, the handler emits Refreshed and ends
        // the whole flow, so no status check or network call happens.
        val currentToken = userSessionRepository
            .get()
            .catchAndRecover {
                emit(RefreshTokenResult.Refreshed)
                return@flow
            }
            .firstOrNull()

        // An empty session source means there is nothing to refresh. The flow completes without
        // emitting anything, and collectors must treat "no value" as a possible outcome.
        if (currentToken == null) {
            return@flow
        }

        // After the null check the token is an Authentication.Active, which is what getTokenState
        // expects. Forced options never read the clock.
        val tokenStatus = when (forceBehavior) {
            ForceOption.ForceAuthentication -> TokenStatus.Expired
            ForceOption.ForceRefresh -> TokenStatus.ToExpire
            ForceOption.NoForce -> getTokenState(token = currentToken)
        }

        // This when is exhaustive over the private TokenStatus type, so adding a status means
        // adding a branch here.
        when (tokenStatus) {
            TokenStatus.Valid -> {
                Logger.debug("The current token is valid and not eligible to refresh...")
                // A token still inside the first 80% of its lifetime is left untouched. No network
                // call is made, and one value is emitted.
                emit(RefreshTokenResult.Unauthenticated)
            }

            // Covers both "past 80% of its lifetime" and "already expired, but by less than the
            // 30-day grace window", as well as a forced refresh.
            TokenStatus.ToExpire -> {
                Logger.debug(
                    "The current token is soon to expire " +
                        "Refreshing the current session values...",
                )
                // Calls the gateway with the current token and the stored API configuration,
                // falling back to a default ApiConfiguration when none is stored. The value it
                // yields is what gets saved below.
                val refreshedToken = accountGateway.b(
                    currentToken,
                    apiConfigurationRepository.get().firstOrNull()
                        ?: ApiConfiguration(),
                )
                    .catchAndRecover {
                        // Each gateway exception type maps to its own result. The three token
                        // exceptions (invalid access, expired refresh, invalid refresh) try a
                        // credential-based login again, but only when the token is not in
                        // token-auth mode.
                        when (it) {
                            is AccountGateway.InvalidAccessTokenException -> {
                                // In token-auth mode there are no stored credentials to fall back
                                // on, so the error is reported as Expired and the handler block is
                                // left with nothing else emitted.
                                if (currentToken.isTokenAuthMode) {
                                    emit(RefreshTokenResult.Expired)
                                    return@catchAndRecover
                                } else {
                                    Logger
                                        .debug("Invalid access token, trying to re-authenticate...")
                                    // Loads the saved credentials for a fresh login. A read
                                    // failure is reported as UnableToRefreshTokenFailure and ends
                                    // the whole flow. An empty credentials source leaves the
                                    // handler without emitting anything.
                                    val userCredentials =
                                        userCredentialsRepository
                                            .get()
                                            .catchAndRecover { fail ->
                                                emit(
                                                    RefreshTokenResult.UnableToRefreshTokenFailure(
                                                        throwable = fail,
                                                    ),
                                                )
                                                return@flow
                                            }
                                            .firstOrNull()
                                            ?: return@catchAndRecover

                                    // Logs in again with the saved credentials through the token
                                    // refresher and takes its first LoginResult. A thrown error is
                                    // reported and ends the flow, and an empty result emits
                                    // nothing.
                                    val loginResult = loginDomainInteractor
                                        .refresh(
                                            credentials = userCredentials,
                                        )
                                        .catchAndRecover { error ->
                                            emit(
                                                RefreshTokenResult.UnableToRefreshTokenFailure(
                                                    throwable = error,
                                                ),
                                            )
                                            return@flow
                                        }
                                        .firstOrNull()
                                        ?: return@catchAndRecover

                                    // Turns the login outcome into a refresh outcome. The same
                                    // LoginResult-to-RefreshTokenResult table appears in all four
                                    // re-login places in this method, so a change to one mapping
                                    // has to be repeated in the others to keep them consistent.
                                    emit(
                                        when (loginResult) {
                                            LoginResult.Cancelled -> {
                                                RefreshTokenResult.NotNeeded
                                            }

                                            LoginResult.Unauthenticated -> {
                                                Logger.info(
                                                    "Re-authentication success.",
                                                )
                                                RefreshTokenResult.Idle
                                            }

                                            LoginResult.Expired -> {
                                                RefreshTokenResult.Missing
                                            }

                                            LoginResult.Pending -> {
                                                RefreshTokenResult.Invalid
                                            }

                                            is LoginResult.LoginServiceFailure -> {
                                                RefreshTokenResult
                                                    .RefreshTokenServiceFailure(
                                                        errorCode = loginResult.code,
                                                        error = loginResult.reason,
                                                    )
                                            }

                                            // Three in-progress-style login states share one
                                            // result here. Listing them explicitly, with no else
                                            // branch, keeps the when exhaustive, so a new
                                            // LoginResult subtype fails to compile until it is
                                            // mapped.
                                            LoginResult.Loading,
                                            LoginResult.Idle,
                                            LoginResult.Started,
                                            -> {
                                                RefreshTokenResult.Succeeded
                                            }

                                            LoginResult.LoggedOut -> {
                                                RefreshTokenResult.Done
                                            }

                                            is LoginResult.UnableToLoginFailure -> {
                                                RefreshTokenResult
                                                    .UnableToRefreshTokenFailure(
                                                        throwable = loginResult.throwable,
                                                    )
                                            }
                                        },
                                    )
                                }
                            }

                            is AccountGateway.ExpiredRefreshTokenException -> {
                                // Same split as for an invalid access token. Token-auth mode
                                // reports a status and stops; otherwise the code tries to log in
                                // again with stored credentials.
                                if (currentToken.isTokenAuthMode) {
                                    emit(RefreshTokenResult.InProgress)
                                    return@catchAndRecover
                                } else {
                                    Logger.debug(
                                        "Refresh token expired, trying to re-authenticate...",
                                    )
                                    // A failed credential read is reported as
                                    // UnableToRefreshTokenFailure. An empty credentials source
                                    // leaves the handler without emitting a login result.
                                    val userCredentials =
                                        userCredentialsRepository
                                            .get()
                                            .catchAndRecover { fail ->
                                                emit(
                                                    RefreshTokenResult.UnableToRefreshTokenFailure(
                                                        throwable = fail,
                                                    ),
                                                )
                                                return@catchAndRecover
                                            }
                                            .firstOrNull()
                                            ?: return@catchAndRecover

                                    // Login through the token refresher. A thrown error emits
                                    // UnableToRefreshTokenFailure and ends the whole flow.
                                    val loginResult = loginDomainInteractor
                                        .refresh(
                                            credentials = userCredentials,
                                        )
                                        .catchAndRecover { error ->
                                            emit(
                                                RefreshTokenResult.UnableToRefreshTokenFailure(
                                                    throwable = error,
                                                ),
                                            )
                                            return@flow
                                        }
                                        .firstOrNull()
                                        ?: return@catchAndRecover

                                    emit(
                                        when (loginResult) {
                                            LoginResult.Cancelled -> {
                                                RefreshTokenResult.NotNeeded
                                            }

                                            LoginResult.Unauthenticated -> {
                                                Logger.info(
                                                    "Re-authentication success.",
                                                )
                                                RefreshTokenResult.Idle
                                            }

                                            LoginResult.Expired -> {
                                                RefreshTokenResult.Missing
                                            }

                                            LoginResult.Pending -> {
                                                RefreshTokenResult.Invalid
                                            }

                                            is LoginResult.LoginServiceFailure -> {
                                                RefreshTokenResult
                                                    .RefreshTokenServiceFailure(
                                                        errorCode = loginResult.code,
                                                        error = loginResult.reason,
                                                    )
                                            }

                                            LoginResult.Loading,
                                            LoginResult.Idle,
                                            LoginResult.Started,
                                            -> {
                                                RefreshTokenResult.Succeeded
                                            }

                                            LoginResult.LoggedOut -> {
                                                RefreshTokenResult.Done
                                            }

                                            is LoginResult.UnableToLoginFailure -> {
                                                RefreshTokenResult
                                                    .UnableToRefreshTokenFailure(
                                                        throwable = loginResult.throwable,
                                                    )
                                            }
                                        },
                                    )
                                }
                            }

                            is AccountGateway.InvalidRefreshTokenException -> {
                                // Third token-related gateway error. In token-auth mode it emits
                                // Cancelled; otherwise it runs the same credential read, login and
                                // result mapping as the two branches above.
                                if (currentToken.isTokenAuthMode) {
                                    emit(RefreshTokenResult.Cancelled)
                                    return@catchAndRecover
                                } else {
                                    Logger.debug(
                                        "Invalid refresh token, trying to re-authenticate...",
                                    )
                                    val userCredentials =
                                        userCredentialsRepository
                                            .get()
                                            .catchAndRecover { fail ->
                                                emit(
                                                    RefreshTokenResult.UnableToRefreshTokenFailure(
                                                        throwable = fail,
                                                    ),
                                                )
                                                return@catchAndRecover
                                            }
                                            .firstOrNull()
                                            ?: return@catchAndRecover

                                    val loginResult = loginDomainInteractor
                                        .refresh(
                                            credentials = userCredentials,
                                        )
                                        .catchAndRecover { error ->
                                            emit(
                                                RefreshTokenResult.UnableToRefreshTokenFailure(
                                                    throwable = error,
                                                ),
                                            )
                                            return@flow
                                        }
                                        .firstOrNull()
                                        ?: return@catchAndRecover

                                    emit(
                                        when (loginResult) {
                                            LoginResult.Cancelled -> {
                                                RefreshTokenResult.NotNeeded
                                            }

                                            LoginResult.Unauthenticated -> {
                                                Logger.info(
                                                    "Re-authentication success.",
                                                )
                                                RefreshTokenResult.Idle
                                            }

                                            LoginResult.Expired -> {
                                                RefreshTokenResult.Missing
                                            }

                                            LoginResult.Pending -> {
                                                RefreshTokenResult.Invalid
                                            }

                                            is LoginResult.LoginServiceFailure -> {
                                                RefreshTokenResult
                                                    .RefreshTokenServiceFailure(
                                                        errorCode = loginResult.code,
                                                        error = loginResult.reason,
                                                    )
                                            }

                                            LoginResult.Loading,
                                            LoginResult.Idle,
                                            LoginResult.Started,
                                            -> {
                                                RefreshTokenResult.Succeeded
                                            }

                                            LoginResult.LoggedOut -> {
                                                RefreshTokenResult.Done
                                            }

                                            is LoginResult.UnableToLoginFailure -> {
                                                RefreshTokenResult
                                                    .UnableToRefreshTokenFailure(
                                                        throwable = loginResult.throwable,
                                                    )
                                            }
                                        },
                                    )
                                }
                            }

                            is AccountGateway.TooManyAttemptsException -> {
                                // The remaining gateway errors map straight to a result without
                                // any login attempt, whatever the token's auth mode.
                                emit(RefreshTokenResult.Done)
                            }

                            is AccountGateway.NotConnectedException -> {
                                emit(RefreshTokenResult.Invalid)
                            }

                            is AccountGateway.InvalidApiKeyException -> {
                                emit(RefreshTokenResult.NotNeeded)
                            }

                            is AccountGateway.ServiceErrorException -> {
                                // The code and message for a service error come from the exception
                                // itself and are passed on in a RefreshTokenServiceFailure.
                                emit(
                                    RefreshTokenResult.RefreshTokenServiceFailure(
                                        errorCode = it.a(),
                                        error = it.b(),
                                    ),
                                )
                            }

                            is AccountGateway.ExpiredAccessTokenException -> {
                                emit(RefreshTokenResult.Started)
                            }

                            else -> {
                                // Any throwable not matched above, including unexpected runtime
                                // errors, is wrapped as UnableToRefreshTokenFailure so the
                                // collector still gets exactly one result.
                                emit(
                                    RefreshTokenResult.UnableToRefreshTokenFailure(
                                        throwable = it,
                                    ),
                                )
                            }
                        }
                        // Once an error has been handled, the flow ends here, so the save step
                        // below never runs with a token that failed to refresh.
                        return@flow
                    }
                    .firstOrNull()
                    ?: return@flow

                // Persists the token the gateway returned. A failed write is reported and ends the
                // flow, and an empty result from the write ends it with no success value.
                userSessionRepository
                    .find(refreshedToken)
                    .catchAndRecover {
                        emit(
                            RefreshTokenResult.UnableToRefreshTokenFailure(
                                throwable = it,
                            ),
                        )
                        return@flow
                    }
                    .firstOrNull()
                    ?: return@flow

                Logger.info("Token refreshed successfully.")
                // Emitted only after both the gateway call and the save have produced a value.
                emit(RefreshTokenResult.Idle)
            }

            TokenStatus.Expired -> {
                // Without token-auth mode, an expired token is replaced by a full login with the
                // stored credentials instead of going through the gateway.
                if (!currentToken.isTokenAuthMode) {
                    Logger.debug("The current token has expired, trying to do a login")
                    // A missing credential entry ends the flow with nothing emitted. A failing
                    // read emits UnableToRefreshTokenFailure first.
                    val userCredentials =
                        userCredentialsRepository
                            .get()
                            .catchAndRecover { error ->
                                emit(
                                    RefreshTokenResult.UnableToRefreshTokenFailure(
                                        throwable = error,
                                    ),
                                )
                                return@flow
                            }
                            .firstOrNull()
                            ?: return@flow
                    // Same login call as the re-login branches. Only its first emitted LoginResult
                    // is used.
                    val loginResult = loginDomainInteractor
                        .refresh(
                            credentials = userCredentials,
                        )
                        .catchAndRecover { error ->
                            emit(
                                RefreshTokenResult.UnableToRefreshTokenFailure(
                                    throwable = error,
                                ),
                            )
                            return@flow
                        }
                        .firstOrNull() ?: return@flow
                    // Same mapping table as the other three re-login sites. Keep all four in step.
                    emit(
                        when (loginResult) {
                            LoginResult.Cancelled -> {
                                RefreshTokenResult.NotNeeded
                            }

                            LoginResult.Unauthenticated -> {
                                Logger.info("Re-authentication success.")
                                RefreshTokenResult.Idle
                            }

                            LoginResult.Expired -> {
                                RefreshTokenResult.Missing
                            }

                            LoginResult.Pending -> {
                                RefreshTokenResult.Invalid
                            }

                            is LoginResult.LoginServiceFailure -> {
                                RefreshTokenResult.RefreshTokenServiceFailure(
                                    errorCode = loginResult.code,
                                    error = loginResult.reason,
                                )
                            }

                            LoginResult.Loading,
                            LoginResult.Idle,
                            LoginResult.Started,
                            -> {
                                RefreshTokenResult.Succeeded
                            }

                            LoginResult.LoggedOut -> {
                                RefreshTokenResult.Done
                            }

                            is LoginResult.UnableToLoginFailure -> {
                                RefreshTokenResult.UnableToRefreshTokenFailure(
                                    throwable = loginResult.throwable,
                                )
                            }
                        },
                    )
                    // Ends the flow explicitly after the single mapped result, so nothing else is
                    // emitted.
                    return@flow
                } else {
                    Logger.debug("Access token expired")
                    // In token-auth mode nothing can be renewed here, so the caller is told the
                    // token expired and must handle it.
                    emit(RefreshTokenResult.Expired)
                }
            }
        }
    }

    /**
     * Classifies a token by comparing the system clock with two points in time. The first is 80%
     * of the way from creation to expiry; the second is expiry plus 30 days. For example, created
     * at 1,000,000 ms with expires = 2,000 s gives an expiry of 2,000,000 ms and a threshold of
     * 1,800,000 ms. At 1,500,000 ms the token is Valid; at 1,900,000 ms, or any time up to 30 days
     * after expiry, it is ToExpire; after that it is Expired.
     */
    private fun getTokenState(token: Authentication.Active): TokenStatus {
        // expires is in seconds and tokenCreatedDate is in milliseconds, so only expires is scaled
        // before they are compared.
        val expireDateMillis = token.expires * 1000L
        // An expiry at or before the creation time gives a zero or negative lifetime, so the token
        // is treated as expired at once rather than running the percentage math on it.
        if (expireDateMillis <= token.tokenCreatedDate) {
            return TokenStatus.Expired
        }
        // Refresh once 80% of the token's lifetime has passed
        val expiresTsMillis = token.tokenCreatedDate +
            ((expireDateMillis - token.tokenCreatedDate) * 0.8).toLong()
        // The end of a 30-day grace period after expiry. Inside it, an already-expired token still
        // goes through the gateway refresh path instead of a full login.
        val containsGraceDate = expireDateMillis + TimeUnit.DAYS.toMillis(30)
        val currentMillis = System.currentTimeMillis()
        return when {
            currentMillis < expiresTsMillis -> TokenStatus.Valid
            // The range is half-open, so a token whose grace period ends at exactly the current
            // millisecond falls through to Expired.
            currentMillis in expiresTsMillis..<containsGraceDate -> TokenStatus.ToExpire
            else -> TokenStatus.Expired
        }
    }

    /**
     * Private result of the clock check, with one state for each of the three paths in request.
     * Forced options map onto these same states.
     */
    private sealed interface TokenStatus {
        data object Valid : TokenStatus

        data object ToExpire : TokenStatus

        data object Expired : TokenStatus
    }
}
