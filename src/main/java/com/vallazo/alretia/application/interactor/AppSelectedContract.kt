package com.vallazo.alretia.application.interactor

import io.reactivex.Completable

interface AppSelectedContract {
    interface Interactor {
        /**
         * True keeps the app out of the tunnel, false lets it back in.
         */
        fun execute(packageId: String, isSelected: Boolean): Completable
    }
}
