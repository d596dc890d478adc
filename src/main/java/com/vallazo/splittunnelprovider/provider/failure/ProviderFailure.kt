package com.vallazo.splittunnelprovider.provider.failure

/**
 * Used when an error has occurred during a alretia provider call.
 */
open class ProviderFailure : Failure()
