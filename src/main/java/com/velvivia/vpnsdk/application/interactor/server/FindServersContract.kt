package com.velvivia.vpnsdk.application.interactor.server

import com.velvivia.vpnsdk.domain.value.FindServerOptions
import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.Flow

/**
 * Contract used to create interactors for the filtering of servers.
 */
interface FindServersContract {

    /**
     * Same shape as FindCountriesContract.Status: each emission is one of these, with failures
     * delivered as values.
     */
    sealed class Status {
        data class Success(
            val servers: List<Location.Server>
        ) : Status()
        /**
         * throwable is nullable, so this failure may carry no cause.
         */
        data class UnableToFindServersFailure(
            val throwable: Throwable?
        ) : Status()
        object NoServerFoundFailure : Status()
        // Add more type of failures here
    }

    /**
     * Unlike FindCountriesContract.Interactor, execute has no default options.
     */
    interface Interactor {
        /**
         * Filters one or more [Location.Server] by using the [options].
         *
         * @param options [FindServerOptions] see the different options to refine the servers.
         */
        fun execute(options: FindServerOptions): Flow<Status>
    }
}
