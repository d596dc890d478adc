/*
 * Defines the session lookup contract, whose Status has only success and failure cases, the
 * failure cause being nullable, and no not-logged-in case.
 */
package com.velvivia.vpnsdk.application.interactor.user

import com.velvivia.vpnsdk.domain.value.UserSession
import kotlinx.coroutines.flow.Flow

interface GetUserSessionContract {

    interface Interactor {
        fun execute(): Flow<Status>
    }

    sealed class Status {
        data class Success(val userSession: UserSession) : Status()
        data class UnableToObtainUserSessionFailure(val throwable: Throwable?) : Status()
    }
}
