package com.telvedex.app.presentation.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.di.ComponentHolder
import reactive.callback.Single
import javax.inject.Inject
import logging.Logger
import servers.ConnectionStatus
import servers.ConnectionStatusStore

class RefreshServersWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    @Inject
    internal lateinit var controller: ConnectionStatusStore

    override fun createWork(): Single<Result> {
        // Injection must happen before controller is read. A null component leaves it unset.
        ComponentHolder.component?.injectRefreshServersWorker(this)

        return controller.refreshServers()
            .flatMap {
                // Every status maps to a Result, and only Updated counts as success.
                when (it) {
                    is ConnectionStatus.Updated -> {
                        Logger.info("Server list was updated successfully")
                        Single.just(Result.success())
                    }
                    is ConnectionStatus.Failed -> {
                        Logger.error(it.throwable)
                        Single.just(Result.failure())
                    }
                    is ConnectionStatus.Unauthenticated -> {
                        // Returns failure rather than retry, so this run ends without WorkManager
                        // rescheduling it.
                        Logger.warn("User was not authenticated, skipping work...")
                        Single.just(Result.failure())
                    }
                }
            }
    }
}
