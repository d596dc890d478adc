/*
 * Background job that runs the controller's strategy step through WorkManager: it injects its
 * dependencies, runs the controller's Completable, logs, and reports success, while any error is
 * logged and turned into Result.failure().
 */
package com.telvedex.app.presentation.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.features.hostpingstrategy.EvneNoStrategyContract
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class EvneNoStrategyWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    @Inject
    internal lateinit var controller: EvneNoStrategyContract.Controller

    override fun createWork(): Single<Result> {
        // Injection must come before the controller is read in the next statement, because
        // createWork() is the worker's entry point.
        Injector.getApplicationComponent()?.inject(this)

        return controller.runEvneNoStrategy()
            .andThen(
                Completable.fromAction {
                    Timber.d("Worker completed successfully")
                }
            )
            .andThen(Single.just(Result.success()))
            .onErrorResumeNext { e: Throwable ->
                Timber.e(e)
                Single.just(Result.failure())
            }
    }
}
