/*
 * Declares the filter-choice events and the interactor contract that turns one filter definition
 * into a Maybe of matching apps, which may complete without a value.
 */
package com.vallazo.alretia.application.interactor

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps
import io.reactivex.Maybe

interface ApplyFilterToAppsContract {
    sealed class Event{
        object UserAppsSelectedEvent: Event()
        object SystemAppsSelectedEvent: Event()
        object RecommendedAppsSelectedEvent: Event()
        object UnknownFilterEvent: Event()
    }

    interface Interactor {
        fun execute(appsFilter: AlreTiaFilterApps): Maybe<List<ApplicationInfoModel>>
    }
}
