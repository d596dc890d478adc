/*
 * Support timezone name with default start and end hours as integers.
 */
package com.vallazo.implementation.value

data class PhoneSupportAvailabilityCheckEntry(
        val supportTimezone: String,
        val defaultStartHour: Int,
        val defaultEndHour: Int
)
