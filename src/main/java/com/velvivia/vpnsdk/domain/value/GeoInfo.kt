/*
 * Groups a country code, optional city name, latitude, longitude and an IP string into one value.
 */
package com.velvivia.vpnsdk.domain.value

data class GeoInfo(
    val countryCode: String,
    val city: String?,
    val latitude: Double,
    val longitude: Double,
    val ip: String
)
