/*
 * A country-level server location; equal when country and country code both match.
 */
package com.telvedex.app.application.model.server

data class CountryServerLocation(
    val country: String,
    val countryCode: String
) : ServerLocation
