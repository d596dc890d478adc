/*
 * Pairs a package identifier with a flag marking it selected.
 */
package com.vallazo.alretia.domain.value

data class AppSelectedInfo(
        val packageId: String,
        val isSelected: Boolean
)
