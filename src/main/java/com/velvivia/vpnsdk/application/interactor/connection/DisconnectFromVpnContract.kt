/*
 * Contract for disconnecting: execute returns a flow of Status, either Success or
 * UnableToDisconnectFailure with an optional cause.
 */
package com.velvivia.vpnsdk.application.interactor.connection

import kotlinx.coroutines.flow.Flow

interface DisconnectFromVpnContract {

    interface Interactor {
        fun execute(): Flow<Status>
    }

    sealed class Status {
        object Success : Status()

        data class UnableToDisconnectFailure(val throwable: Throwable? = null) : Status()
    }
}
