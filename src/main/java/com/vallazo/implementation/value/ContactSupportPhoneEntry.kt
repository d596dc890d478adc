/*
 * One support phone entry with its number, country code and flag location, filled by Gson.
 */
package com.vallazo.implementation.value

data class ContactSupportPhoneEntry(
        val number: String,
        val countryCode: String,
        val flagLocation: String
)
