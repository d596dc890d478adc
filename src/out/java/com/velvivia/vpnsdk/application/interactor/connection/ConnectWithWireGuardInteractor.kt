package com.velvivia.vpnsdk.application.interactor.connection

/**
 * File-private detail strings, not visible outside this file.
 */
private const val WG_FETCH_CONF_DETAIL = "Fetching WireGuard conf..."

private const val WG_FETCH_CONF_FAILED_DETAIL = "WireGuard conf fetch failed"

private const val WG_GETTING_UUID_DETAIL = "Getting uuid..."

private const val WG_GETTING_UUID_FAILED_DETAIL = "Getting uuid failed"
