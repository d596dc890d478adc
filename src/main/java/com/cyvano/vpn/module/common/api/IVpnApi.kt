package com.cyvano.vpn.module.common.api

import com.cyvano.vpn.module.common.api.configuration.ConfigurationModule

/**
 * The VPN module's front door: hands a protocol configuration to its engine and reports the
 * engine's state back.
 */
interface IVpnApi {
    /** The last state code reported, one of the [com.cyvano.vpn.module.common.api.state.VpnStateManager] codes. */
    val currentState: Int

    fun connect(configuration: ConfigurationModule)

    fun disconnect()

    fun registerStateListener(listener: IVpnStateListener)
}
