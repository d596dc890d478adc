/*
 * Declares the interactor contract that emits a list of app filters or completes empty.
 */
package com.vallazo.alretia.application.interactor

import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps
import io.reactivex.Maybe

interface GetApplicableFiltersAppsContract {
    interface Interactor {
        fun execute(): Maybe<List<AlreTiaFilterApps>>
    }
}
