/*
 * Defines the possible results of a legacy user data import, delivered as a flow of status values.
 */
package com.velvivia.vpnsdk.application.interactor.user

import kotlinx.coroutines.flow.Flow

interface ImportLegacyUserDataContract {

    sealed class Status {
        object SuccessfulImport : Status()
        /**
         * Holds a numeric code and a reason, which may be null.
         */
        data class LoginServiceFailure(val code: Int, val reason: String?) : Status()
        data class LoginWithLegacyCredentialsFailure(val message: String) : Status()
        object ImportNotNeeded : Status()

        object NoLegacyDataFound : Status()

        data class UnableToImportLegacyDataFailure(val throwable: Throwable?) : Status()
    }

    interface Interactor {
        fun execute(): Flow<Status>
    }
}
