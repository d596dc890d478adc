/*
 * Declares the logout interactor's entry point and its result, either Success or a failure
 * carrying the cause.
 */
package com.velvivia.vpnsdk.application.interactor.login

import kotlinx.coroutines.flow.Flow

interface LogoutInteractorContract {
    interface Interactor {
        fun execute(): Flow<Status>
    }

    sealed class Status {
        object Success : Status()
        data class UnableToLogoutFailure(val throwable: Throwable?) : Status()
    }
}
