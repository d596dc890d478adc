/*
 * Runs the connect-on-boot interactor while the bound service shows a foreground notification,
 * then stops the service once the interactor emits or fails. The service is a nullable reference
 * set by bindService and cleared by unbindService, so results that arrive after unbinding touch
 * nothing. Each subscription is added to a composite that cleanUp clears.
 */
package com.telvedex.app.presentation.features.autostartup.controller

import com.telvedex.app.application.interactor.connection.ConnectOnBootContract
import com.telvedex.app.presentation.features.autostartup.AutoStartupContract
import com.telvedex.app.presentation.util.DefaultSchedulerProvider
import com.telvedex.app.presentation.util.defaultSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class AutoStartupController(
    private val connectOnBootInteractor: ConnectOnBootContract.Interactor,
    private val schedulerProvider: DefaultSchedulerProvider
) : AutoStartupContract.Controller {

    private var service: AutoStartupContract.Service? = null

    private val disposables = CompositeDisposable()
    private var connectOnBootDisposable: Disposable = Disposables.disposed()

    override fun bindService(service: AutoStartupContract.Service) {
        this.service = service
    }

    override fun unbindService() {
        service = null
    }

    override fun onStartService() {
        service?.showForegroundNotification()

        // A repeated onStartService disposes the previous run first, so only one connection
        // attempt stays active at a time.
        if (!connectOnBootDisposable.isDisposed) {
            connectOnBootDisposable.dispose()
        }

        connectOnBootDisposable = connectOnBootInteractor.execute()
            .defaultSchedulers(schedulerProvider)
            .subscribe(
                { status ->
                    if (status is ConnectOnBootContract.ConnectOnBootStatus.UnableToConnectFailure) {
                        // An UnableToConnectFailure status is only logged, and it still ends with
                        // the service stopping like any other status.
                        Timber.e(status.throwable)
                    }

                    service?.stop()
                },
                { throwable ->
                    Timber.e(throwable)
                    service?.stop()
                }
            ).addTo(disposables)
    }

    override fun cleanUp() {
        disposables.clear()
    }
}
