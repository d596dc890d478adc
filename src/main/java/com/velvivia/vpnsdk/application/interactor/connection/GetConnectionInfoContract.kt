/*
 * Defines an interactor whose flow reports connection info as Success or as a failure.
 */
package com.velvivia.vpnsdk.application.interactor.connection

import com.velvivia.vpnsdk.domain.value.ConnectionInfo
import kotlinx.coroutines.flow.Flow

interface GetConnectionInfoContract {
    interface Interactor {
        fun execute(): Flow<Status>
    }

    sealed class Status {
        data class Success(val connectionInfo: ConnectionInfo) : Status()
        /**
         * The cause is optional and defaults to null.
         */
        data class UnableToGetConnectionInfoFailure(val throwable: Throwable? = null) : Status()
    }
}
