package com.velvivia.vpnsdk.domain.interactor

/**
 * File-private tuning constants, so changing them affects only this file.
 */
private const val BEST_SERVERS_AMOUNT = 5
private const val NEAREST_CITIES_COUNT = 3
private const val SERVER_MAX_LOAD = 60
