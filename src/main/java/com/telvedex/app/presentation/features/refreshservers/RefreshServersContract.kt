/*
 * Declares the presentation-side result of a server refresh and the controller that produces it as
 * a single RxJava value.
 */
package com.telvedex.app.presentation.features.refreshservers

import io.reactivex.Single

interface RefreshServersContract {

    sealed class Status {
        object Success : Status()
        object UserNotAuthenticatedFailure : Status()
        data class RefreshServersFailure(val throwable: Throwable? = null) : Status()
    }

    interface Controller {
        fun refreshServers(): Single<Status>
    }
}
