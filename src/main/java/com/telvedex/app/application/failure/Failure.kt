/*
 * Base error type that carries an optional message and cause.
 */
package com.telvedex.app.application.failure

open class Failure(message: String?, throwable: Throwable?) : Throwable(message, throwable) {

    constructor(message: String?) : this(message, null)

    constructor() : this(null, null)
}
