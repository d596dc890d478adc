package com.velvivia.vpnsdk.application.interactor.server

import kotlinx.coroutines.flow.Flow

interface UpdateServersContract {

    /**
     * Sealed, so a when over these outcomes needs no else branch.
     */
    sealed class Status {
        object Success : Status()
        object UserNotLoggedInFailure : Status()
        object NotConnectedFailure : Status()
        object InvalidVpnSdkApiConfigurationFailure : Status()
        /**
         * reason may be null, so a code can arrive without a message.
         */
        data class UpdateServersServiceFailure(val code: Int, val reason: String?) : Status()
        data class UnableToUpdateServersFailure(val throwable: Throwable?) : Status()
    }

    /**
     * Use case for updating the servers.
     */
    interface Interactor {
        /**
         * Updates the servers and emits the resulting status.
         */
        fun execute(): Flow<Status>
    }
}
