/*
 * Declares the contract for refreshing a login token: an interactor returns a Flow of Status
 * values, a closed set of one success, two precondition outcomes and four failures.
 */
package com.velvivia.vpnsdk.application.interactor.login

import kotlinx.coroutines.flow.Flow

interface RefreshTokenInteractorContract {
    interface Interactor {
        fun execute(): Flow<Status>
    }

    sealed class Status {
        object Success : Status()

        object NotEligibleToRefreshToken : Status()

        object NotLoggedIn : Status()

        object NotConnectedFailure : Status()

        object InvalidVpnSdkApiConfigurationFailure : Status()

        /**
         * Carries the service's numeric code plus a reason that may be null.
         */
        data class RefreshTokenServiceFailure(val code: Int, val reason: String?) : Status()

        data class UnableToRefreshTokenFailure(val throwable: Throwable?) : Status()
    }
}
