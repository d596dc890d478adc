/*
 * Declares the startup interactor, whose Single reports only Success; failures arrive as Rx errors
 * instead.
 */
package com.telvedex.app.application.interactor.authentication

import io.reactivex.Single

interface InitializeApplicationComponentsContract {

    sealed class Status {
        object Success: Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
