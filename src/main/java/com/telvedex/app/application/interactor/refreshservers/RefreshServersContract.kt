/*
 * Defines the three outcomes of a server refresh and the interactor that emits one.
 */
package com.telvedex.app.application.interactor.refreshservers

import io.reactivex.Single

interface RefreshServersContract {

    sealed class Status {
        object Success : Status()
        data class Failure(val throwable: Throwable?) : Status()
        object UserNotAuthenticatedFailure: Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }

}
