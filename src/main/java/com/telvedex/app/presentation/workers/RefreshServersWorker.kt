/*
 * WorkManager job that refreshes the server list: it injects the controller, runs
 * refreshServers(), and converts the returned status into a work Result, logging each outcome at
 * its own level.
 */
package com.telvedex.app.presentation.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.features.refreshservers.RefreshServersContract.Controller
import com.telvedex.app.presentation.features.refreshservers.RefreshServersContract.Status
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class RefreshServersWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    @Inject
    internal lateinit var controller: Controller

    override fun createWork(): Single<Result> {
        // The controller field is lateinit, so this injection has to run before refreshServers()
        // is called below.
        Injector.getApplicationComponent()?.inject(this)

        return controller.refreshServers()
            .flatMap {
                // Every status maps to a Result, and only Success counts as success.
                when (it) {
                    is Status.Success -> {
                        Timber.i("Server list was updated successfully")
                        Single.just(Result.success())
                    }
                    is Status.RefreshServersFailure -> {
                        Timber.e(it.throwable)
                        Single.just(Result.failure())
                    }
                    is Status.UserNotAuthenticatedFailure -> {
                        Timber.w("User was not authenticated, skipping work...")
                        Single.just(Result.failure())
                    }
                }
            }
    }
}
