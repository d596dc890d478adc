package com.cyvano.vpn.module.common.api

interface IVpnDataTransferred {
    /** Bytes sent since the connection started. */
    val up: Long
    /** Bytes received since the connection started. */
    val down: Long
}
