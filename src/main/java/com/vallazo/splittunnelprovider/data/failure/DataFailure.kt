package com.vallazo.splittunnelprovider.data.failure

import com.vallazo.splittunnelprovider.provider.failure.Failure

/**
 * Base class for all datalayer [Failure] classes.
 */
open class DataFailure(message: String) : Failure(message)
