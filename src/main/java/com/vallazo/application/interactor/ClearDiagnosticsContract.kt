/*
 * Declares the outcomes of clearing diagnostics (success, a file-specific failure, or a general
 * failure with an optional cause) and the interactor that returns one.
 */
package com.vallazo.application.interactor

import io.reactivex.Single

interface ClearDiagnosticsContract {

    sealed class Status {
        object Success : Status()
        object UnableToClearDiagnosticsFailure : Status()
        data class UnableToCompleteFailure(val throwable: Throwable? = null) : Status()
    }


    interface Interactor {
        fun execute(): Single<Status>
    }
}
