package com.telvedex.app.domain.gateway.analytics

import com.telvedex.app.application.failure.Failure
import reactive.callback.a_2

interface AnalyticsGateway {
     fun logEvent(event: Any): a_2

    /**
     * The event name appears only in the message, and no cause is attached.
     */
    class UnableToLogEventFailure(eventName: String) : Failure("Unable to log event: $eventName")
}
