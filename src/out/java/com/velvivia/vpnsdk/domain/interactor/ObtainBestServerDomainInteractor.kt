package com.velvivia.vpnsdk.domain.interactor

import com.velvivia.vpnsdk.domain.value.GeoInfo

private const val IPGEO_TIMEOUT_MILLIS = 5000L
private const val CITY_BUFFER_COUNT = 3
private const val TIMBER_TAG = "[Load Balance]"
private const val EARTH_RADIUS = 6371
private const val MAX_SERVER_CAPACITY = 85
/**
 * This is a fraction, so 0.15 means 15%.
 */
private const val DEFAULT_LOAD_BALANCE_PERCENT = 0.15
/**
 * Named as the default used when no IP-based location is available.
 */
private val DEFAULT_IPGEO_LOCATION = GeoInfo(
    isoCountryCode = "US",
    city = null,
    latitude = 39.8283,
    longitude = -98.5795,
    ip = "0.0.0.0"
)
