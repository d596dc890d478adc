package com.telvedex.app.domain.gateway.workers

import io.reactivex.Completable

interface ServerRefreshGateway {

    fun schedule(): Completable

    /**
     * Like EvneNoStrategyFailure, a plain Throwable; both message and cause may be null.
     */
    class ServerRefreshFailure(
        message: String? = null,
        throwable: Throwable? = null
    ) : Throwable(message, throwable)
}
