/*
 * Decides whether the stored user session needs new tokens and emits one status describing the
 * outcome. The first stored session is read. With none, the result is NotLoggedIn. With an expiry
 * more than 72 hours away, it is NotEligibleToRefreshToken. Otherwise the gateway refreshes the
 * tokens and the returned session is saved before Success is emitted. Any error on that path,
 * except a gateway not-connected error, falls back to logging in with the stored credentials, and
 * the login status is translated into a refresh status.
 */
package com.velvivia.vpnsdk.domain.interactor

import com.cyvano.log.TimberBreeze
import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository
import com.velvivia.vpnsdk.util.asFlow
import com.velvivia.vpnsdk.util.calendarFromEpoch
import com.velvivia.vpnsdk.util.firstAsOptional
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

/**
 * Converts the session expiry from seconds to milliseconds before a Calendar is built from it.
 */
private const val ONE_SECOND_IN_MILLIS = 1000L

/**
 * Width of the early-refresh window: tokens expiring within this many hours are refreshed.
 */
private const val HOURS_BEFORE_EXPIRED_TOKEN = 72

class RefreshTokenDomainInteractor(
        private val loginDomainInteractor: LoginDomainContract.DomainInteractor,
        private val userSessionRepository: ActiveUserSessionRepository,
        private val userCredentialsRepository: UserCredentialsRepository,
        private val accountGateway: AccountGateway
) : RefreshTokenDomainContract.DomainInteractor {

    override fun execute(): Flow<RefreshTokenDomainContract.Status> {
        return userSessionRepository.get()
                .firstAsOptional()
                .flatMapConcat { userSession ->
                    if (null != userSession) {
                        // A token expiring in 10 hours falls inside the 72-hour window and is
                        // refreshed; one expiring in 5 days is not.
                        if (!isTokenValid(userSession.expires)) {
                            TimberBreeze.d(
                                    "The current token is not valid. Refreshing the current session values..."
                            )
                            // The refreshed session replaces the stored one, and Success is mapped
                            // from each value the save flow emits.
                            accountGateway.refreshToken(
                                    userSession.refreshToken,
                                    userSession.accessToken
                            ).flatMapConcat { userSession ->
                                userSessionRepository.save(userSession)
                            }.map {
                                RefreshTokenDomainContract.Status.Success
                            }
                        } else {
                            TimberBreeze.d("The current token is valid and not eligible to refresh...")
                            RefreshTokenDomainContract.Status.NotEligibleToRefreshToken.asFlow()
                        }
                    } else {
                        RefreshTokenDomainContract.Status.NotLoggedIn.asFlow()
                    }
                }
                .catch { throwable: Throwable ->
                    TimberBreeze.d("An error occurred during the refreshToken process.")
                    // A not-connected gateway error is reported directly, without attempting the
                    // login fallback.
                    if (throwable is AccountGateway.NotConnectedException) {
                        emit(RefreshTokenDomainContract.Status.NotConnectedFailure)
                    } else {
                        TimberBreeze.d("Trying to login to refresh current session values.")

                        // single() requires exactly one value from each flow, and any exception
                        // thrown inside this catch block is not caught again, so it reaches the
                        // collector.
                        val userCredentials = userCredentialsRepository.get().single()
                        val loginResult = loginDomainInteractor.execute(userCredentials).single()
                        // Any login status without a direct counterpart becomes
                        // UnableToRefreshTokenFailure, which wraps the error from the refresh path
                        // rather than a login error.
                        val result = when (loginResult) {
                            LoginDomainContract.Status.Success ->
                                RefreshTokenDomainContract.Status.Success

                            LoginDomainContract.Status.InvalidVpnSdkApiConfigurationFailure ->
                                RefreshTokenDomainContract.Status.InvalidVpnSdkApiConfigurationFailure

                            LoginDomainContract.Status.NotConnectedFailure ->
                                RefreshTokenDomainContract.Status.NotConnectedFailure

                            is LoginDomainContract.Status.LoginServiceFailure ->
                                RefreshTokenDomainContract.Status.RefreshTokenServiceFailure(
                                        loginResult.code,
                                        loginResult.reason
                                )

                            else -> RefreshTokenDomainContract.Status.UnableToRefreshTokenFailure(
                                    throwable
                            )
                        }
                        emit(result)
                    }
                }
    }

    // A token counts as valid only while it expires more than HOURS_BEFORE_EXPIRED_TOKEN hours from now.
    private fun isTokenValid(expirationEpoch: Long): Boolean {
        // If the expiry is 100 hours away, it is after now plus 72 hours, so the token is valid;
        // if it is 71 hours away, the token is not valid.
        val calendar = (expirationEpoch * ONE_SECOND_IN_MILLIS).calendarFromEpoch()
        val hoursBeforeExpiredToken = Calendar.getInstance().apply {
            add(Calendar.HOUR_OF_DAY, HOURS_BEFORE_EXPIRED_TOKEN)
        }
        return calendar.after(hoursBeforeExpiredToken)
    }
}
