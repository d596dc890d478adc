/*
 * Turns socket timeouts into NetworkErrorFailure and hands every other throwable to the base
 * mapper, which wraps non-Failures as unknown errors.
 */
package com.telvedex.app.data.failure.map

import com.telvedex.app.data.failure.NetworkErrorFailure
import java.net.SocketTimeoutException

open class NetworkThrowableMapper : DataThrowableMapper() {

    override fun mapThrowable(throwable: Throwable): Throwable {
        return if (throwable is SocketTimeoutException) {
            NetworkErrorFailure()
        } else {
            super.mapThrowable(throwable)
        }
    }
}
