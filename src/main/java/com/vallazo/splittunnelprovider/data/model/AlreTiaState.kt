package com.vallazo.splittunnelprovider.data.model

/**
 * This enumeration is used to define the AlreTia state (enabled/disabled)
 * for configuration purposes.
 */

enum class AlreTiaState {
    ENABLED,
    DISABLED;
    companion object {
        private val map = AlreTiaState.values().associateBy { it.ordinal }
        fun fromInt(number: Int): AlreTiaState {
            // Only 0 (ENABLED) and 1 (DISABLED) are valid; anything else throws
            // IllegalArgumentException.
            require(number >= 0 && number < map.size) { "Number out of bounds." }
            return map.getValue(number)
        }
    }
}
