/*
 * Logs view events to Firebase Analytics and picks the Bundle by event kind: plain named events
 * send an empty Bundle, while events with arguments put their args string under the
 * event_attribute key. Logging runs on subscription, and any failure is replaced by
 * UnableToLogEventFailure carrying the event name.
 */
package com.telvedex.app.data.gateway.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvedex.app.application.interactor.analytics.ViewAnalyticsContract
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway
import io.reactivex.Completable

private const val EVENT_ATTRIBUTE = "event_attribute"

class ViewAnalyticsGateway(private val firebaseAnalytics: FirebaseAnalytics) :
    AnalyticsGateway<ViewAnalyticsContract.Event> {

        override fun logEvent(event: ViewAnalyticsContract.Event): Completable = Completable.fromAction {
            when (event) {
                is ViewAnalyticsContract.Event.NamedEvent ->
                    firebaseAnalytics.logEvent(event.name, Bundle())
                is ViewAnalyticsContract.Event.NamedEventWithArgs ->
                    firebaseAnalytics.logEvent(
                        event.name,
                        Bundle().apply {
                            putString(EVENT_ATTRIBUTE, event.args)
                        }
                    )
            }
        }.onErrorResumeNext {
            // Unlike the support gateway, errors are surfaced here, so a subscriber has to handle
            // this failure.
            Completable.error(AnalyticsGateway.UnableToLogEventFailure(event.name))
        }
    }
