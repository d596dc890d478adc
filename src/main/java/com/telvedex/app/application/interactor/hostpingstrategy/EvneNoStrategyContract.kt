/*
 * Defines the outcomes of the host ping strategy: success, or one of two failures that may carry
 * their cause.
 */
package com.telvedex.app.application.interactor.hostpingstrategy

import io.reactivex.Single

interface EvneNoStrategyContract {
    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        object Success : Status()
        /**
         * Both failure types default the cause to null, so they can be built without an error.
         */
        data class VpnAlreadyConnectedFailure(val throwable: Throwable? = null) : Status()
        data class UpdateCurrentHostFailure(val throwable: Throwable? = null) : Status()
    }
}
