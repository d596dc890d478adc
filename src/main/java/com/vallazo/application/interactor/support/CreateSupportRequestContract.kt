/*
 * Defines the support-request contract: the statuses a request can end in, the base interactor, a
 * variant that can be disposed, and the failure raised when creation fails.
 */
package com.vallazo.application.interactor.support

import com.vallazo.application.failure.Failure
import io.reactivex.Single

interface CreateSupportRequestContract {

    sealed class Status {

        object Success : Status()

        object EmptyIssue : Status()

        object EmptyMessage : Status()

        object EmptyIssueAndMessage : Status()

        data class NotCreatedFailure(val message: String = "") : Status()
    }

    interface Interactor {

        /**
         * When callers omit them, isDiagnosticsAllowed defaults to true and validateData to false.
         */
        fun execute(description: String, userMessage: String, isDiagnosticsAllowed: Boolean = true, validateData: Boolean = false): Single<Status>
    }

    interface RichInteractor: Interactor {

        fun dispose()
    }

    class SupportRequestNotCreatedFailure : Failure("The support request could not be created")
}
