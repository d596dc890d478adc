package com.vallazo.alretia.application.failure

/**
 * The base failure is used to represent a specific failure of an operation
 */
open class Failure(message: String = "") : Throwable(message)
