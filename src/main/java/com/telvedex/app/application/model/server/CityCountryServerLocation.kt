/*
 * A city-level server location; as a data class, equal when all three fields match.
 */
package com.telvedex.app.application.model.server

data class CityCountryServerLocation(
    val city: String,
    val country: String,
    val countryCode: String
) : ServerLocation
