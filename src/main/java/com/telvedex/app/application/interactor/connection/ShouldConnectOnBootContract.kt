/*
 * Declares the boot-time check as one Single call that yields one of two fixed statuses.
 */
package com.telvedex.app.application.interactor.connection

import io.reactivex.Single

interface ShouldConnectOnBootContract {
    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        object ConnectOnBootAllowed : Status()
        object ConnectOnBootNotAllowed : Status()
    }
}
