/*
 * Enqueues RefreshServersWorker as unique periodic work when the returned Completable is
 * subscribed, and any exception is rethrown as ServerRefreshFailure. The request runs only on an
 * unmetered network, and KEEP under the unique name means repeated calls leave an existing
 * schedule untouched.
 */
package com.telvedex.app.data.gateway.workers

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway
import com.telvedex.app.presentation.workers.RefreshServersWorker
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class WorkerServerRefreshGateway(
    private val workManager: WorkManager
) : ServerRefreshGateway {
    override fun schedule(): Completable = Completable.fromAction {
        Timber.v("Creating work request...")

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .build()

        // TWELVE_HOURS_IN_MILLISECONDS (43,200,000 ms) serves as both period and initial delay, so
        // the first run comes no sooner than 12 hours after scheduling. The same string is used as
        // tag and unique name, so cancelling by that tag removes this work.
        val request = PeriodicWorkRequest.Builder(
            RefreshServersWorker::class.java,
            TWELVE_HOURS_IN_MILLISECONDS,
            TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .setInitialDelay(TWELVE_HOURS_IN_MILLISECONDS, TimeUnit.MILLISECONDS)
            .addTag(SERVER_REFRESH_WORKER_TAG)
            .build()

        workManager.enqueueUniquePeriodicWork(SERVER_REFRESH_WORKER_TAG, ExistingPeriodicWorkPolicy.KEEP, request)

        Timber.v("Work request was scheduled...")

    }.onErrorResumeNext {
        Completable.error(ServerRefreshGateway.ServerRefreshFailure(throwable = it))
    }
}
