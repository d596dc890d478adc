package com.velvivia.vpnsdk.data.util

import java.util.Locale

/**
 * Translates the given countryCode to the actual country name according to the receiver [Locale]
 * Uses APIs from [Locale] to translate the countryCode.
 * @param countryCode The locale.country value, e.g: in Locale("es", "US") then "US"
 * @return The display country value, e.g: in Locale("es", "US") then "Estados Unidos".
 */
fun Locale.countryNameFromCode(countryCode: String) : String {
    // An empty language leaves only the region to resolve, and the name is rendered in the
    // receiver's language.
    return Locale("", countryCode).getDisplayCountry(this)
}
