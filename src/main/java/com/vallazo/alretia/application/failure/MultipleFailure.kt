package com.vallazo.alretia.application.failure

/**
 * MultipleFailure is used to express failures of multiple operations using a failure model
 *
 */
open class MultipleFailure : Failure()
