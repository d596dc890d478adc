/*
 * Defines the results of looking up the diagnostics path: the path of an existing file, a
 * missing-file marker, or a general failure with an optional cause.
 */
package com.vallazo.application.interactor

import io.reactivex.Single

interface RetrieveDiagnosticsPathContract {
    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        data class Success(val path: String) : Status()
        object FileNotExists : Status()
        data class UnableToCompleteFailure(val throwable: Throwable? = null) : Status()
    }
}
