/*
 * A generic contract for logging an event of any type as a Completable, with a failure that names
 * the event.
 */
package com.telvedex.app.domain.gateway.analytics

import com.telvedex.app.application.failure.Failure
import io.reactivex.Completable

interface AnalyticsGateway<Event> {
     fun logEvent(event: Event): Completable

    class UnableToLogEventFailure(eventName: String) : Failure("Unable to log event: $eventName")
}
