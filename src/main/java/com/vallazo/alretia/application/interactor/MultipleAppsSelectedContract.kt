/*
 * Declares events for bulk selection, bulk deselection and an empty list, the status of a bulk
 * update, and the interactor that reports that status.
 */
package com.vallazo.alretia.application.interactor

import com.vallazo.alretia.domain.value.AppSelectedInfo
import io.reactivex.Single

interface MultipleAppsSelectedContract {
    sealed class Event{
        object MultipleAppsSelected: Event()
        object MultipleAppsDeselected: Event()
        object EmptyList: Event()
    }

    sealed class Status{
        object Success: Status()
        object UnableToSelectAppsFailure: Status()
    }

    interface Interactor {
        fun execute(applicationList:List<AppSelectedInfo>): Single<Status>
    }
}
