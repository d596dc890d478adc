package com.cyvano.vpn.module.common.api.configuration

import android.content.Context
import com.cyvano.vpn.module.common.api.connection.VpnModule
import com.cyvano.vpn.module.common.api.network.NetworkStateProvider
import com.cyvano.vpn.module.common.api.state.VpnStateManager

/** A protocol configuration that builds the connection which drives its engine. */
interface ConfigurationModule {
    fun createVpnConnection(
        context: Context,
        vpnStateManager: VpnStateManager,
        networkStateProvider: NetworkStateProvider
    ): VpnModule
}
