package com.vallazo.splittunnelprovider.provider.failure

/**
 * Used when multiple failures occurs in a single operation.
 */
open class MultipleFailure : Failure()
