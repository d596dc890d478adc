/*
 * Declares the search-query event and the interactor contract mapping a query string to a Maybe of
 * app models.
 */
package com.vallazo.alretia.application.interactor

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import io.reactivex.Maybe

interface SearchAppsByNameContract {
    sealed class Event{
        data class SearchEvent(val query: String): Event()
    }
    interface Interactor {
        fun execute(query: String): Maybe<List<ApplicationInfoModel>>
    }
}
