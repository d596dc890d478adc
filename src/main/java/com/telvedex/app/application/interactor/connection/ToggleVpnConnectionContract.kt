/*
 * Declares a single-call toggle that ends with completion or error and carries no value.
 */
package com.telvedex.app.application.interactor.connection

import io.reactivex.Completable

interface ToggleVpnConnectionContract {
    interface Interactor {
        fun execute(): Completable
    }
}
