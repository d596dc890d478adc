/*
 * Declares the disconnect-from-VPN use case as a single Completable-returning execute.
 */
package com.telvedex.app.application.interactor.connection

import io.reactivex.Completable

interface DisconnectFromVpnContract {
    interface Interactor {
        fun execute(): Completable
    }
}
