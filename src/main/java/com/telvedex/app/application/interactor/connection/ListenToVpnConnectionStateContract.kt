/*
 * Declares the use case that streams connection states enriched with server or location details.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.application.model.connection.ConnectionState
import io.reactivex.Observable

interface ListenToVpnConnectionStateContract {
    interface Interactor {
        fun execute(): Observable<ConnectionState>
    }
}
