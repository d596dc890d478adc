/*
 * A contract for scheduling work as a Completable, with a plain Throwable failure whose message
 * and cause may both be null.
 */
package com.telvedex.app.domain.gateway.workers

import io.reactivex.Completable

interface EvneNoStrategyGateway {
    class EvneNoStrategyFailure(
        message: String? = null,
        throwable: Throwable? = null
    ) : Throwable(message, throwable)

    fun schedule(): Completable
}
