/*
 * Enqueues EvneNoStrategyWorker as unique periodic work only when the returned Completable is
 * subscribed, and turns any exception from building or enqueueing into EvneNoStrategyFailure. Its
 * unique name comes from HOST_PING_WORKER_TAG, while the separate literal tag is what
 * AndroidWorkManager.cancelAllWork cancels by.
 */
package com.telvedex.app.data.gateway.workers

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway
import com.telvedex.app.presentation.workers.EvneNoStrategyWorker
import com.telvedex.app.presentation.workers.HOST_PING_WORKER_TAG
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class WorkerEvneNoStrategyGateway(private val workManager: WorkManager) : EvneNoStrategyGateway {

    override fun schedule(): Completable = Completable.fromAction {
        Timber.v("Creating work request...")

        // Both constraints must hold together before a run starts. The request below repeats every
        // 172,800,000 ms (48 hours) with a one-minute flex interval, which asks WorkManager to run
        // it only near the end of each period.
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .build()

        // Repeats every two days
        val request = PeriodicWorkRequest.Builder(
            EvneNoStrategyWorker::class.java,
            172800000L,
            TimeUnit.MILLISECONDS,
            1L,
            TimeUnit.MINUTES
        ).setConstraints(constraints)
            .addTag("evneNoStrategyWorkerTag")
            .build()

        // KEEP leaves existing work under this name untouched, so each app start neither adds
        // another request nor resets the period.
        workManager.enqueueUniquePeriodicWork(HOST_PING_WORKER_TAG, ExistingPeriodicWorkPolicy.KEEP, request)

        Timber.v("Work request was scheduled...")

    }.onErrorResumeNext {
        Completable.error(EvneNoStrategyGateway.EvneNoStrategyFailure(throwable = it))
    }
}
