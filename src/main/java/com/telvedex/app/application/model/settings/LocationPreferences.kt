/*
 * Immutable host, city, country and address record whose fields all default to empty strings.
 */
package com.telvedex.app.application.model.settings

data class LocationPreferences(
    val host: String = "",
    val city: String = "",
    val country: String = "",
    val countryCode: String = "",
    val ipAddress: String = "",
)
