/*
 * Pairs a username with a password as one value compared by content.
 */
package com.velvivia.vpnsdk.domain.value

data class UserCredentials(val username: String, val password: String)
