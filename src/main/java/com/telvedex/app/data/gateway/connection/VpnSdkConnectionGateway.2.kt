package com.telvedex.app.data.gateway.connection

/**
 * Timeout, in seconds, allowed for the IPGEO call.
 */
private const val IPGEO_CALL_TIMEOUT_SECONDS = 5L
