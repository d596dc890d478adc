/*
 * Combines an optional host, a location and a connection time. Because FastestServerLocation uses
 * identity equality, two separately built default Servers are not equal.
 */
package com.telvedex.app.application.model.server

data class Server(
    val host: ServerHost? = null,
    val location: ServerLocation = FastestServerLocation(),
    val connectionTime: Long = 0L
)
