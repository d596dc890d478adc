/*
 * Holds a username and password, both empty strings by default.
 */
package com.telvedex.app.application.model.connection

data class Credentials(
    val username: String = "",
    val password: String = ""
)
