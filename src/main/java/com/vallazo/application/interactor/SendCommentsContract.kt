/*
 * The interactor takes the comment text and a flag for including logs, and EmptyCommentsFailure
 * carries a fixed message.
 */
package com.vallazo.application.interactor

import com.vallazo.application.failure.Failure
import io.reactivex.Completable

interface SendCommentsContract {
    class EmptyCommentsFailure : Failure("Comments are empty")

    interface Interactor {
        fun execute(comments: String, includeLogs: Boolean): Completable
    }
}
