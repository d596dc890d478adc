/*
 * Support URL and email, which ZenDeskModule init stores for its getters.
 */
package com.vallazo.implementation.value

data class EmailSupportConfiguration(
        val supportURL: String,
        val supportEmail: String
)
