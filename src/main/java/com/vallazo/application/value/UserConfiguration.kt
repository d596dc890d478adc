/*
 * Immutable value pairing an email address with a flag marking it alternative.
 */
package com.vallazo.application.value

data class UserConfiguration (
    val email: String,
    val isAlternativeEmail: Boolean
)
