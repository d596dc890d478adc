/*
 * Turns each status from the interactor into a Completable: success completes, and either failure
 * status ends in an error carrying that status's throwable. Every status is logged at verbose
 * level before it is mapped.
 */
package com.telvedex.app.presentation.features.hostpingstrategy.controller

import com.telvedex.app.application.interactor.hostpingstrategy.EvneNoStrategyContract.Interactor
import com.telvedex.app.application.interactor.hostpingstrategy.EvneNoStrategyContract.Status
import com.telvedex.app.presentation.features.hostpingstrategy.EvneNoStrategyContract
import io.reactivex.Completable
import timber.log.Timber

class EvneNoStrategyController constructor(
    private val evneNoStrategyInteractor: Interactor
) : EvneNoStrategyContract.Controller {

    /**
     * Errors raised by execute itself pass through unchanged, so subscribers handle them the same
     * way as failure statuses.
     */
    override fun runEvneNoStrategy(): Completable =
        evneNoStrategyInteractor.execute()
            .flatMapCompletable { status ->
                when (status) {
                    is Status.Success -> {
                        Timber.v("Controller completed with status: $status")
                        Completable.complete()
                    }
                    is Status.UpdateCurrentHostFailure -> {
                        Timber.v("Controller completed with status: $status")
                        Completable.error(status.throwable)
                    }
                    is Status.VpnAlreadyConnectedFailure -> {
                        Timber.v("Controller completed with status: $status")
                        Completable.error(status.throwable)
                    }
                }
            }
}
