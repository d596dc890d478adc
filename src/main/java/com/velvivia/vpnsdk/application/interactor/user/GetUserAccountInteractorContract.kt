/*
 * Defines the account lookup contract, whose execute emits sealed Status values, so a when over
 * NotLoggedIn, Success and failure can be exhaustive.
 */
package com.velvivia.vpnsdk.application.interactor.user

import com.velvivia.vpnsdk.domain.value.UserAccount
import kotlinx.coroutines.flow.Flow

interface GetUserAccountInteractorContract {

    interface Interactor {
        fun execute(): Flow<Status>
    }

    sealed class Status {

        object NotLoggedIn : Status()

        data class Success(val userAccount: UserAccount) : Status()

        data class UnableToObtainAccountInfoFailure(val throwable: Throwable?) : Status()
    }
}
