/*
 * Defines the outcomes a token-refresh interactor can report, and a single-method interactor that
 * streams those outcomes as a Flow.
 */
package com.velvivia.vpnsdk.domain.interactor

import kotlinx.coroutines.flow.Flow

interface RefreshTokenDomainContract {

    sealed class Status {

        object Success : Status()

        object NotEligibleToRefreshToken : Status()

        object NotConnectedFailure : Status()

        object InvalidVpnSdkApiConfigurationFailure : Status()

        object NotLoggedIn : Status()

        /**
         * Carries the numeric code and optional reason taken from a login service failure during
         * the login fallback.
         */
        data class RefreshTokenServiceFailure(val code: Int, val reason: String?) : Status()

        data class UnableToRefreshTokenFailure(val throwable: Throwable?) : Status()
    }

    fun interface DomainInteractor {
        fun execute(): Flow<Status>
    }
}
