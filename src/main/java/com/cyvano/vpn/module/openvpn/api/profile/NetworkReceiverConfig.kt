package com.cyvano.vpn.module.openvpn.api.profile

/** An OpenVPN profile that asks the service to watch the device's network. */
interface NetworkReceiverConfig {
    /** Report every connectivity change, also back to the same network. */
    fun monitorState(): Boolean

    /** Report a move to another network. */
    fun monitorNetwork(): Boolean
}
