/*
 * Adapts the application-layer refresh interactor to the presentation contract by translating each
 * status its Single emits into the matching presentation status.
 */
package com.telvedex.app.presentation.features.refreshservers.controller

import com.telvedex.app.presentation.features.refreshservers.RefreshServersContract
import io.reactivex.Single
import com.telvedex.app.application.interactor.refreshservers.RefreshServersContract as RefreshServersInteractorContract

class RefreshServersController(
    private val refreshServersInteractor: RefreshServersInteractorContract.Interactor
) : RefreshServersContract.Controller {

    override fun refreshServers(): Single<RefreshServersContract.Status> {
        return refreshServersInteractor
            .execute()
            .flatMap { status ->
                when (status) {
                    is RefreshServersInteractorContract.Status.Success -> Single.just(RefreshServersContract.Status.Success)
                    is RefreshServersInteractorContract.Status.UserNotAuthenticatedFailure -> Single.just(RefreshServersContract.Status.UserNotAuthenticatedFailure)
                    is RefreshServersInteractorContract.Status.Failure -> Single.just(
                        RefreshServersContract.Status.RefreshServersFailure(
                            status.throwable
                        )
                    )
                }
            }
    }
}
