/*
 * Wraps a single string id; data class equality and hashing depend only on it.
 */
package com.velvivia.vpnsdk.domain.value

data class NewUserInfo(
    val id: String
)
