/*
 * Declares the pop refresh contract: one Single of Status that carries the retrieved pop list on
 * success or names the stage that failed.
 */
package com.telvedex.app.application.interactor.pop

import com.telvedex.app.data.model.pop.VpnPop

import io.reactivex.Single

interface RefreshPopsContract {
    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        data class Success(val popList: List<VpnPop>) : Status()
        object RefreshPopsFailure : Status()
        object RetrievePopsFailure : Status()
    }
}
