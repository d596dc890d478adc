package com.telvedex.app.presentation.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.di.ComponentHolder
import evneno.EvneNoStep
import reactive.callback.Completable
import reactive.callback.Single
import javax.inject.Inject
import logging.Logger

class EvneNoStrategyWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    @Inject
    internal lateinit var controller: EvneNoStep

    override fun createWork(): Single<Result> {
        // Injection must happen before controller is read. A null component leaves the lateinit
        // unset.
        ComponentHolder.component?.injectEvneNoStrategyWorker(this)

        return controller.execute()
            .andThen(
                Completable.fromAction {
                    Logger.debug("Worker completed successfully")
                }
            )
            .andThen(Single.just(Result.success()))
            .onErrorResumeNext { e: Throwable ->
                Logger.error(e)
                Single.just(Result.failure())
            }
    }
}
