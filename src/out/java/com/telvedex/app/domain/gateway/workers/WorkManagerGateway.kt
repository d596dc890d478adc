package com.telvedex.app.domain.gateway.workers

import com.telvedex.app.domain.failure.Failure
import reactive.callback.a_2

interface WorkManagerGateway {
    fun enqueueWork(): a_2

    /**
     * Unlike the other worker failures, this is a domain Failure, with an empty message by
     * default.
     */
    class CancelAllWorkFailure(message: String = "", throwable: Throwable? = null) : Failure(message, throwable)

    fun cancelAllWork(): a_2
}
