/*
 * Declares the use case that streams geo location events for the current connection.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.application.model.server.GeoLocationEvent
import io.reactivex.Observable

interface ListenToGeoInfoEventsContract {
    interface Interactor {
        fun execute(): Observable<GeoLocationEvent>
    }
}
