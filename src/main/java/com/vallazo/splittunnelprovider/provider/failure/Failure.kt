package com.vallazo.splittunnelprovider.provider.failure

/**
 * Base class for all [Failure] classes.
 */
open class Failure(message: String = "") : Throwable(message)
