/*
 * Defines the analytics events, plain or with one argument string, and the status returned by the
 * view analytics interactor.
 */
package com.telvedex.app.application.interactor.analytics

import io.reactivex.Single

interface ViewAnalyticsContract {
    sealed class Event(val name: String) {
        class NamedEvent(name: String) : Event(name)

        class NamedEventWithArgs(name: String, val args: String) : Event(name)
    }

    /**
     * Success is the only status, so a failed log cannot be reported through it.
     */
    sealed class Status {
        object Success : Status()
    }

    interface Interactor {
        fun execute(analyticsEvent: Event): Single<Status>
    }
}
