/*
 * Defines the login interactor contract: given user credentials, it emits a Status that is either
 * Success or one of several failure kinds.
 */
package com.velvivia.vpnsdk.domain.interactor

import com.velvivia.vpnsdk.domain.value.UserCredentials
import kotlinx.coroutines.flow.Flow

interface LoginDomainContract {

    interface DomainInteractor {
        fun execute(userCredentials: UserCredentials): Flow<Status>
    }

    sealed class Status {
        object Success : Status()
        object EmptyUsernameFailure : Status()
        object EmptyPasswordFailure : Status()
        object NotConnectedFailure : Status()
        object InvalidCredentialsFailure : Status()
        object TooManyAttemptsFailure : Status()
        /**
         * Carries a numeric code and an optional reason from the login service.
         */
        data class LoginServiceFailure(val code: Int, val reason: String?) : Status()
        object InvalidVpnSdkApiConfigurationFailure : Status()
        data class UnableToLoginFailure(val throwable: Throwable?) : Status()
    }
}
