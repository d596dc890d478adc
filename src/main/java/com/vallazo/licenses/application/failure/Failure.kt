/*
 * Base licenses error: a Throwable with an optional message and no cause.
 */
package com.vallazo.licenses.application.failure

open class Failure(message: String = "") : Throwable(message)
