/*
 * Declares the account-creation contract: an interactor turns credentials into a flow of Status
 * values, where Success carries the new user info and three variants describe distinct failures.
 */
package com.velvivia.vpnsdk.application.interactor.user

import com.velvivia.vpnsdk.domain.value.NewUserInfo
import com.velvivia.vpnsdk.domain.value.UserCredentials

import kotlinx.coroutines.flow.Flow

internal interface CreateAccountContract {
    interface Interactor {
        fun execute(userCredentials: UserCredentials): Flow<Status>
    }

    sealed class Status {
        data class Success(val newUserInfo: NewUserInfo) : Status()
        /**
         * The throwable is null when no cause exists, such as when the creation flow finishes
         * without emitting anything.
         */
        data class UnableToCreateAccountFailure(val throwable: Throwable? = null) : Status()
        data class ServiceFailure(val code: Int, val reason: String?) : Status()
        object NotConnectedFailure : Status()
    }
}
