/*
 * A base Throwable for domain failures; the message defaults to empty and the cause to null.
 */
package com.telvedex.app.domain.failure

open class Failure(
    message: String = "",
    throwable: Throwable? = null
) : Throwable(message, throwable)
