/*
 * The callback NetworkChangeReceiver invokes, with DifferentNetwork or SameNetwork as the reason.
 */
package com.cyvano.vpn.module.openvpn.api.connectivity

interface NetworkChangeListener {
    enum class Reason {
        UserRequest,
        DifferentNetwork,
        SameNetwork
    }

    fun onNetworkChange(reason: Reason)
}
