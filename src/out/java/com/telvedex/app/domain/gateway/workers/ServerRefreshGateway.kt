package com.telvedex.app.domain.gateway.workers

import reactive.callback.a_2

interface ServerRefreshGateway {

    fun refreshServers(): a_2

    /**
     * Like EvneNoStrategyFailure, a plain Throwable; both message and cause may be null.
     */
    class ServerRefreshFailure(
        message: String? = null,
        throwable: Throwable? = null
    ) : Throwable(message, throwable)
}
