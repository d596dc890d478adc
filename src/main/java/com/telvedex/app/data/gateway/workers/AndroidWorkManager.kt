/*
 * Wraps WorkManager cancellation by tag in deferred RxJava Completables, so nothing is cancelled
 * until subscription, and any exception thrown inside the action is rethrown as
 * CancelAllWorkFailure carrying the cause. cancelAllWork clears both the server-refresh and the
 * ping work, while cancelRefreshTokenWork clears only the server-refresh tag.
 */
package com.telvedex.app.data.gateway.workers

import androidx.work.WorkManager
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway
import io.reactivex.Completable
import timber.log.Timber

class AndroidWorkManager(private val workManager: WorkManager) : WorkManagerGateway {
    override fun cancelAllWork(): Completable {
        return Completable.fromAction {
            // SERVER_REFRESH_WORKER_TAG is the tag WorkerServerRefreshGateway adds to its request,
            // so this removes the periodic server refresh.
            workManager.cancelAllWorkByTag(SERVER_REFRESH_WORKER_TAG)
            // This literal has to equal the tag added in WorkerEvneNoStrategyGateway, or the
            // ping work is never cancelled.
            workManager.cancelAllWorkByTag("evneNoStrategyWorkerTag")

            Timber.v("canceling all work invoked...")
        }.onErrorResumeNext {
            Completable.error(
                WorkManagerGateway.CancelAllWorkFailure(
                    throwable = it
                )
            )
        }
    }

    override fun cancelRefreshTokenWork(): Completable {
        return Completable.fromAction {
            workManager.cancelAllWorkByTag(SERVER_REFRESH_WORKER_TAG)
            Timber.v("canceling all work invoked...")
        }.onErrorResumeNext {
            Completable.error(
                WorkManagerGateway.CancelAllWorkFailure(
                    throwable = it
                )
            )
        }
    }
}
