/*
 * Pairs a port number with UDP or TCP, letting a when expression handle both cases exhaustively.
 */
package com.velvivia.vpnsdk.domain.value

sealed class PortProtocol {

    data class UDP(
        val port: Int
    ) : PortProtocol()

    data class TCP(
        val port: Int
    ) : PortProtocol()
}
