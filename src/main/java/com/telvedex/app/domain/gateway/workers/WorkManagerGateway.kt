/*
 * A contract for cancelling the refresh-token work or all work, each as a Completable, with a
 * failure type that carries an optional message and cause.
 */
package com.telvedex.app.domain.gateway.workers

import com.telvedex.app.domain.failure.Failure
import io.reactivex.Completable

interface WorkManagerGateway {
    fun cancelRefreshTokenWork(): Completable

    class CancelAllWorkFailure(message: String = "", throwable: Throwable? = null) : Failure(message, throwable)

    fun cancelAllWork(): Completable
}
