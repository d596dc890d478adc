package com.cyvano.vpn.module.common.api.connection

/** One connection over one protocol. */
interface VpnModule {
    fun connect()

    fun disconnect()

    /** The last state code this connection reported. */
    val status: Int
}
