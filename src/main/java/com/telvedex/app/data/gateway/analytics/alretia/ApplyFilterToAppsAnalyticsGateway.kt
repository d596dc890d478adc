/*
 * Logs each app-filter selection event to Firebase Analytics inside a deferred Completable.
 * logEvent defines a small helper that logs an event name and puts the same name under the METHOD
 * parameter. A when over the event subtype then picks which name to send. Nothing reaches Firebase
 * until the returned Completable is subscribed, and each subscription logs the event again.
 */
package com.telvedex.app.data.gateway.analytics.alretia

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.vallazo.alretia.application.interactor.ApplyFilterToAppsContract
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway

import io.reactivex.Completable

private const val RECOMMENDED_APPS_SELECTED_EVENT = "recommended_apps_selected_event"
private const val SYSTEM_APPS_SELECTED_EVENT = "system_apps_selected_event"
private const val USER_APPS_SELECTED_EVENT = "user_apps_selected_event"
private const val UNKNOWN_FILTER_EVENT = "unknown_filter_event"

class ApplyFilterToAppsAnalyticsGateway(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsGateway<ApplyFilterToAppsContract.Event> {

    override fun logEvent(event: ApplyFilterToAppsContract.Event): Completable {

        // Defined locally so that each branch only has to pick a name. The bundle's METHOD value
        // always equals the event name; for example, "system_apps_selected_event" appears in both.
        fun sendToFirebase(eventId: String) {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.METHOD, eventId)
            }
            firebaseAnalytics.logEvent(eventId, bundle)
        }

        // fromAction delays the Firebase call until subscription, and any exception thrown while
        // logging becomes the Completable's error.
        return Completable.fromAction {
            when (event) {
                is ApplyFilterToAppsContract.Event.RecommendedAppsSelectedEvent -> {
                    sendToFirebase(RECOMMENDED_APPS_SELECTED_EVENT)
                }
                is ApplyFilterToAppsContract.Event.SystemAppsSelectedEvent -> {
                    sendToFirebase(SYSTEM_APPS_SELECTED_EVENT)
                }
                is ApplyFilterToAppsContract.Event.UserAppsSelectedEvent -> {
                    sendToFirebase(USER_APPS_SELECTED_EVENT)
                }
                is ApplyFilterToAppsContract.Event.UnknownFilterEvent -> {
                    sendToFirebase(UNKNOWN_FILTER_EVENT)
                }
            }
        }
    }

}
