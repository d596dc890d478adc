package com.vallazo.splittunnelprovider.data.failure

/**
 * Failure propagated as an error when split tunnel is not supported.
 */
class AlreTiaNotSupportedFailure(message: String = "Split tunnel is not supported") : DataFailure(message)
