/*
 * Turns a token refresh for the given credentials into a flow of login statuses for the caller.
 * Each refresh result is mapped to one status through flatMapLatest, so a newer result cancels any
 * inner flow still running for the previous one. Only Unauthenticated triggers further work: an
 * external configuration update that ends in LoginCancelled whether it succeeds or fails.
 */
package app.login

import app.auth2.Command3
import app.auth2.TokenRefresher
import app.flow.catchAndRecover
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import logging.Logger
import vpn.config.UserCredentials

/**
 * Implementation of the [LoginInteractor].
 *
 * See [LoginInteractor] for more info.
 */
class LoginUseCase(
    private val loginDomainInteractor: TokenRefresher,
    private val updateExternalConfigurationDomainContract: Command3
) : LoginInteractor {

    override fun login(userCredentials: UserCredentials): Flow<LoginResult> {
        return loginDomainInteractor
            .refresh(userCredentials)
            .flatMapLatest { result ->
                when (result) {
                    app.auth2.LoginResult.Unauthenticated -> {
                        // The same status is reported whether or not the configuration update succeeds
                        return@flatMapLatest updateExternalConfigurationDomainContract
                            .execute()
                            .map { LoginResult.LoginCancelled }
                            .catchAndRecover { _: Throwable ->
                                Logger.k(LOG_FETCH_CONFIGURATION_FAILURE)
                                // Failures of the update are logged and swallowed here, so the
                                // returned flow does not fail on this branch.
                                emit(LoginResult.LoginCancelled)
                            }
                    }
                    app.auth2.LoginResult.Idle -> flowOf(LoginResult.LoginIdle)
                    app.auth2.LoginResult.Loading -> flowOf(LoginResult.LoginLoading)
                    // Each case maps to exactly one status, and the pairing goes by this table
                    // rather than by matching names: Started yields LoginInvalidCredentials and
                    // Cancelled yields LoginSuccess.
                    app.auth2.LoginResult.Started -> flowOf(LoginResult.LoginInvalidCredentials)
                    app.auth2.LoginResult.Cancelled -> flowOf(LoginResult.LoginSuccess)
                    app.auth2.LoginResult.Expired -> flowOf(LoginResult.LoginAccountLocked)
                    app.auth2.LoginResult.Pending -> flowOf(LoginResult.LoginNetworkFailure)
                    is app.auth2.LoginResult.LoginServiceFailure ->
                        flowOf(
                            LoginResult.LoginServiceFailure(
                                result.code,
                                result.reason
                            )
                        )
                    app.auth2.LoginResult.LoggedOut -> flowOf(LoginResult.LoginTwoFactorRequired)
                    is app.auth2.LoginResult.UnableToLoginFailure ->
                        flowOf(LoginResult.UnableToLoginFailure(result.throwable))
                }
            }
    }

    private companion object {
        /**
         * Logged when the configuration update on the Unauthenticated branch throws.
         */
        private const val LOG_FETCH_CONFIGURATION_FAILURE = "Unable to fetch configuration."
    }
}
