/*
 * Pairs support email tags with a diagnostics path as one value.
 */
package com.vallazo.implementation.value

data class TicketConfiguration(
    val supportEmailTags: List<String>,
    val diagnosticsPath: String
)
