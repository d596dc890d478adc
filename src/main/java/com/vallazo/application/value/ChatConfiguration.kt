/*
 * Immutable value pairing a list of tags with a list of departments.
 */
package com.vallazo.application.value

data class ChatConfiguration (
    val tags: List<String>,
    val departments: List<String>,
)
