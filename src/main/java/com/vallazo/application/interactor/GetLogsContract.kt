/*
 * The interactor's Single emits a string, and LogReadError is a Failure with a fixed message about
 * the diagnostics file.
 */
package com.vallazo.application.interactor

import com.vallazo.application.failure.Failure
import io.reactivex.Single

interface GetLogsContract {
    class LogReadError : Failure("The diagnostics file does not exist")

    interface Interactor {
        fun execute(): Single<String>
    }
}
