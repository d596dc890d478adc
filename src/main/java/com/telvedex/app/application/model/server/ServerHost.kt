/*
 * Names a server host and its IP address, both empty by default.
 */
package com.telvedex.app.application.model.server

data class ServerHost(
    val name: String = "",
    val ipAddress: String = ""
)
