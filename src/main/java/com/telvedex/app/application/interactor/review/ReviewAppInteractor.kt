/*
 * Decides whether to ask for an app review from the stored count of successful connections. The
 * answer is ready at fixed milestone counts or at every multiple of a fixed step.
 */
package com.telvedex.app.application.interactor.review

import com.telvedex.app.data.repository.SuccessfulConnectionRepository
import io.reactivex.Single

internal val APP_RATING_FIXED_SUCCESSFUL_CONNECTIONS = listOf(20, 100, 200)
private const val APP_RATING_EVERY_N_SUCCESSFUL_CONNECTIONS = 300

class ReviewAppInteractor(
    private val successfulConnectionRepository: SuccessfulConnectionRepository,
) : ReviewAppContract.Interactor {

    override fun execute(): Single<ReviewAppContract.Status> {
        return successfulConnectionRepository
            .getSuccessfulConnectionCount()
            .map {
                when {
                    APP_RATING_FIXED_SUCCESSFUL_CONNECTIONS.contains(it) -> ReviewAppContract.Status.ReviewReady
                    // The it > 0 guard stops a count of zero from matching, since 0 % 300 is 0.
                    // For example, 600 is ready and 250 is not.
                    it > 0 && it % APP_RATING_EVERY_N_SUCCESSFUL_CONNECTIONS == 0 -> ReviewAppContract.Status.ReviewReady
                    else -> ReviewAppContract.Status.ReviewNotReady
                }
            }
            .onErrorReturn { ReviewAppContract.Status.CouldNotObtainReviewFailure }
    }

}
