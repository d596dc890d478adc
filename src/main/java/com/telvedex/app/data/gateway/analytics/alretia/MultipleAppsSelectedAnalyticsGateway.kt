/*
 * Records split-tunnel multi-app outcomes to Firebase Analytics. logEvent maps the selected,
 * deselected and empty-list events to fixed event names and logs each one with its own name
 * repeated under the METHOD parameter. The work runs only when the returned Completable is
 * subscribed.
 */
package com.telvedex.app.data.gateway.analytics.alretia

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.vallazo.alretia.application.interactor.MultipleAppsSelectedContract
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway

import io.reactivex.Completable

private const val MULTIPLE_APPS_SELECTED_EVENT = "split_tunnel_multiple_apps_selected"
private const val MULTIPLE_APPS_DESELECTED_EVENT = "split_tunnel_multiple_apps_deselected"
private const val MULTIPLE_APPS_EMPTY_LIST_EVENT =
    "split_tunnel_multiple_apps_received_empty_list_error"

class MultipleAppsSelectedAnalyticsGateway(
    private val firebaseAnalytics: FirebaseAnalytics
) :
    AnalyticsGateway<MultipleAppsSelectedContract.Event> {

    override fun logEvent(event: MultipleAppsSelectedContract.Event): Completable {

        // Shared by all branches so the event name and the METHOD value cannot drift apart.
        fun sendToFirebase(eventId: String) {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.METHOD, eventId)
            }
            firebaseAnalytics.logEvent(eventId, bundle)
        }

        // Deferred: subscribing twice logs the event twice, and an exception from Firebase
        // surfaces as onError.
        return Completable.fromAction {
            when (event) {
                is MultipleAppsSelectedContract.Event.MultipleAppsSelected -> {
                    sendToFirebase(MULTIPLE_APPS_SELECTED_EVENT)
                }
                is MultipleAppsSelectedContract.Event.MultipleAppsDeselected -> {
                    sendToFirebase(MULTIPLE_APPS_DESELECTED_EVENT)
                }
                is MultipleAppsSelectedContract.Event.EmptyList -> {
                    sendToFirebase(MULTIPLE_APPS_EMPTY_LIST_EVENT)
                }
            }
        }
    }
}
