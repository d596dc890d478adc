/*
 * Declares the application-facing login contract: an interactor whose execute returns a flow of
 * statuses, and the closed set of outcomes that flow can carry.
 */
package com.velvivia.vpnsdk.application.interactor.login

import com.velvivia.vpnsdk.domain.value.UserCredentials
import kotlinx.coroutines.flow.Flow

interface LoginInteractorContract {
    interface Interactor {
        fun execute(userCredentials: UserCredentials): Flow<Status>
    }

    /**
     * Only two outcomes carry data: LoginServiceFailure has a code and an optional reason, and
     * UnableToLoginFailure has an optional throwable.
     */
    sealed class Status {
        object Success : Status()
        object EmptyUsernameFailure : Status()
        object EmptyPasswordFailure : Status()
        object NotConnectedFailure : Status()
        object InvalidCredentialsFailure : Status()
        object InvalidVpnSdkApiConfigurationFailure : Status()
        object TooManyAttemptsFailure : Status()
        data class LoginServiceFailure(val code: Int, val reason: String?) : Status()
        data class UnableToLoginFailure(val throwable: Throwable?) : Status()
    }
}
