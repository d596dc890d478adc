/*
 * Immutable billing login, a username paired with its password, compared by value.
 */
package com.telvedex.app.domain.value

data class BillingCredentials(val username: String, val password: String)
