package com.telvedex.app.domain.gateway.network

import com.telvedex.app.domain.value.PingResponse
import io.reactivex.Single

interface EvneNoGateway {

    /**
     * @param url address to ping
     * @return Single that emits a [PingResponse] from the address
     */
    fun ping(url: String): Single<PingResponse>
}
