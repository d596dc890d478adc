/*
 * Immutable city and country choice whose fields all default to empty strings.
 */
package com.telvedex.app.application.model.settings

data class SelectedLocation(
    val city: String = "",
    val country: String = "",
    val countryCode: String = "",
)
