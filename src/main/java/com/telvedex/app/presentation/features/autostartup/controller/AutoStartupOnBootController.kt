/*
 * Decides at boot whether to connect. It asks the should-connect interactor, creates the
 * auto-start service only when that is allowed, and then tells the bound broadcast that it has
 * finished. A not-allowed status becomes a ConnectOnBootDisabledFailure error. The broadcast is
 * held as a nullable reference between bindBroadcast and unbindBroadcast, and subscriptions go
 * into a composite that cleanUp clears.
 */
package com.telvedex.app.presentation.features.autostartup.controller

import com.telvedex.app.application.interactor.connection.ShouldConnectOnBootContract
import com.telvedex.app.presentation.features.autostartup.AutoStartupOnBootContract
import com.telvedex.app.presentation.features.autostartup.service.AutoStartupServiceFactory
import com.telvedex.app.presentation.util.SchedulerProvider
import com.telvedex.app.presentation.util.defaultSchedulers

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class AutoStartupOnBootController(
    private val serviceFactory: AutoStartupServiceFactory,
    private val schedulerProvider: SchedulerProvider,
    private val shouldConnectOnBootInteractor: ShouldConnectOnBootContract.Interactor
) : AutoStartupOnBootContract.Controller {

    private var broadcast: AutoStartupOnBootContract.Broadcast? = null

    private val disposables = CompositeDisposable()

    override fun bindBroadcast(broadcast: AutoStartupOnBootContract.Broadcast) {
        this.broadcast = broadcast
    }

    override fun unbindBroadcast() {
        broadcast = null
    }

    override fun start() {
        shouldConnectOnBootInteractor.execute()
            .flatMapCompletable { status ->
                when (status) {
                    is ShouldConnectOnBootContract.Status.ConnectOnBootAllowed ->
                        Completable.complete()
                    is ShouldConnectOnBootContract.Status.ConnectOnBootNotAllowed ->
                        Completable.error(AutoStartupOnBootContract.ConnectOnBootDisabledFailure)
                }
            }
            .onErrorResumeNext { throwable ->
                Timber.e(throwable)

                // Any error here, including the disabled failure, still finishes the broadcast
                // before being re-emitted. The error then skips service creation and the second
                // finishBroadcast and reaches the subscriber's log.
                finishBroadcast()
                    .andThen(Completable.error(throwable))
            }
            .andThen(serviceFactory.createService())
            .andThen(finishBroadcast())
            .defaultSchedulers(schedulerProvider)
            .subscribe(
                {
                    // No-op
                },
                { throwable ->
                    Timber.e(throwable)
                }
            ).addTo(disposables)
    }

    /**
     * fromAction defers the callback until subscription, so it runs in its place in the chain
     * rather than when the chain is built.
     */
    private fun finishBroadcast(): Completable = Completable.fromAction {
        broadcast?.onControllerFinished()
    }

    override fun cleanUp() {
        disposables.clear()
    }
}
