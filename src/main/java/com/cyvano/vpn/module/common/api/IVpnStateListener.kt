package com.cyvano.vpn.module.common.api

interface IVpnStateListener {
    /** [detailedVpnState] is the id of a string resource that describes the state. */
    fun onVpnStateChanged(vpnState: Int, detailedVpnState: Int)

    fun onVpnLog(vpnLog: IVpnLog)

    fun onVpnDataTransferred(vpnDataTransferred: IVpnDataTransferred)
}
