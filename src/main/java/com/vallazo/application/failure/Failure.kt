/*
 * Base application error: a Throwable with an optional message and cause.
 */
package com.vallazo.application.failure

open class Failure(message: String = "", throwable: Throwable? = null) : Throwable(message, throwable)
