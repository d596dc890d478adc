package com.telvedex.app.domain.gateway.network

import io.reactivex.Single

interface NetworkCapabilitiesGateway {

    /**
     * @return Single that emits a value that indicates whether the device has a network connection
     */
    fun isNetworkAvailable(): Single<Boolean>
}
