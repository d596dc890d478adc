package com.telvedex.app.domain.service.connection

import io.reactivex.Completable

/**
 * Service that holds all business logic for connecting to a VPN server
 */
interface ConnectToVpnServiceContract {

    interface Service {

        /**
         * Initializes the connection to the VPN server
         */
        fun connect(): Completable
    }
}
