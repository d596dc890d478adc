/*
 * Exposes an untyped upstream flow as connect responses; each collect call builds a new
 * ConnectToVpnMappingCollector around the downstream collector and collects upstream into it.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectToVpnMappedFlow(
    private val upstream: Flow<Any>
) : Flow<VpnConnection.ConnectToVpnResponse> {

    override suspend fun collect(collector: FlowCollector<VpnConnection.ConnectToVpnResponse>) {
        val mapper = ConnectToVpnMappingCollector(collector)
        upstream.collect(mapper)
    }
}
