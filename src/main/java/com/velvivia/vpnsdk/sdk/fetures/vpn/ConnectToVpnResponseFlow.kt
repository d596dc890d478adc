/*
 * Presents an untyped upstream flow as connect responses: each collect call wraps the downstream
 * collector in ConnectToVpnStatusCollector and collects upstream through it.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectToVpnResponseFlow(
    private val upstream: Flow<Any>
) : Flow<VpnConnection.ConnectToVpnResponse> {

    override suspend fun collect(collector: FlowCollector<VpnConnection.ConnectToVpnResponse>) {
        val mapper = ConnectToVpnStatusCollector(collector)
        upstream.collect(mapper)
    }
}
