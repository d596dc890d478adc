/*
 * Declares the interactor that decides whether to prompt for an app review, and its three possible
 * answers.
 */
package com.telvedex.app.application.interactor.review

import io.reactivex.Single

class ReviewAppContract {

    sealed class Status {
        object ReviewReady: Status()
        object ReviewNotReady: Status()
        object CouldNotObtainReviewFailure: Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }

}
