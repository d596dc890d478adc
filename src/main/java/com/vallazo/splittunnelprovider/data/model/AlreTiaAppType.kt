package com.vallazo.splittunnelprovider.data.model

/**
 * This enumeration is used to define the AlreTia application type in the
 * configuration.
 */

enum class AlreTiaAppType(val text: String) {
    SYSTEM_AND_USER("System and User Apps"),
    SYSTEM("System Apps"),
    USER("User Apps");
    companion object {
        private val map = AlreTiaAppType.values().associateBy { it.ordinal }
        fun fromInt(number: Int): AlreTiaAppType {
            // Accepts only 0 to 2; other values throw IllegalArgumentException before the map
            // lookup.
            require(number >= 0 && number < map.size) { "Number out of bounds." }
            return map.getValue(number)
        }
    }
}
