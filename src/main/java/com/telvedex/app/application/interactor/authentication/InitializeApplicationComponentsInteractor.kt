/*
 * Runs the domain initialization service and turns its result into the application-level Success
 * status.
 */
package com.telvedex.app.application.interactor.authentication

import com.telvedex.app.application.interactor.authentication.InitializeApplicationComponentsContract.Interactor
import com.telvedex.app.application.interactor.authentication.InitializeApplicationComponentsContract.Status

import io.reactivex.Single

class InitializeApplicationComponentsInteractor(private val initializeApplicationService: com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract.Service) : Interactor {

    override fun execute(): Single<Status> {
        return initializeApplicationService.execute()
            .map { Status.Success as Status }
    }
}
