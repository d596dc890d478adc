/*
 * Reports in-app searches to Firebase Analytics using the standard SEARCH event, with the query
 * under the SEARCH_TERM parameter. The log call runs only when the returned Completable is
 * subscribed.
 */
package com.telvedex.app.data.gateway.analytics.alretia

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.vallazo.alretia.application.interactor.SearchAppsByNameContract
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway

import io.reactivex.Completable

class SearchAppsByNameAnalyticsGateway(
    private val firebaseAnalytics: FirebaseAnalytics
) :
    AnalyticsGateway<SearchAppsByNameContract.Event> {

    override fun logEvent(event: SearchAppsByNameContract.Event): Completable {
        return Completable.fromAction {
            when (event) {
                is SearchAppsByNameContract.Event.SearchEvent -> {
                    val bundle = Bundle().apply {
                        // The query text is sent exactly as the event carries it, so an empty
                        // query is logged as an empty search term.
                        putString(FirebaseAnalytics.Param.SEARCH_TERM, event.query)
                    }
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
                }
            }
        }
    }
}
