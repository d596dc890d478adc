/*
 * Declares the pop selection contract, a variant that also exposes dispose, and the failure raised
 * when the VPN is already connected.
 */
package com.telvedex.app.application.interactor.pop

import com.telvedex.app.data.model.pop.Pop

import io.reactivex.Completable

interface SelectPopContract {

    interface Interactor {
        fun execute(pop: Pop): Completable
    }

    interface RichInteractor : Interactor {
        fun dispose()
    }

    class VpnAlreadyConnectedFailure : Failure(
        "Select pop could not complete because Vpn was already connected"
    )
}
