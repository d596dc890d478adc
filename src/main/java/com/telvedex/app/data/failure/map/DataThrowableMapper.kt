/*
 * Wraps any throwable that is not a Failure in UnknownErrorException, keeping its message or an
 * empty one, and passes Failures through unchanged.
 */
package com.telvedex.app.data.failure.map

import com.telvedex.app.application.failure.Failure
import com.telvedex.app.data.failure.UnknownErrorException

open class DataThrowableMapper : ThrowableMapper {

    override fun mapThrowable(throwable: Throwable): Throwable {
        return if (throwable !is Failure) {
            UnknownErrorException(throwable.message.orEmpty())
        } else {
            throwable
        }
    }
}
