/*
 * Holds start and end Long values plus a window length in minutes; equality compares all three.
 */
package com.velvivia.vpnsdk.domain.value

data class MaintenanceSchedule(
    val starts: Long,
    val ends: Long,
    val windowMinutes: Int
)
