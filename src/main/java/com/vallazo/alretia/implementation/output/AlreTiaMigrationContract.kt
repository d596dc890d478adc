package com.vallazo.alretia.implementation.output

import io.reactivex.Completable

interface AlreTiaMigrationContract {
    interface Service {
        /**
         * Stores the given package names as the apps kept out of the tunnel, replacing the old list.
         */
        fun replaceWhitelist(whitelist: List<String>): Completable
    }
}
