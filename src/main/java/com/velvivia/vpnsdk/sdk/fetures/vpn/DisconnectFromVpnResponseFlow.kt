/*
 * Presents an untyped upstream flow as disconnect responses; each collect call wraps the
 * downstream collector in DisconnectFromVpnStatusCollector and collects upstream through it.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DisconnectFromVpnResponseFlow(
    private val upstream: Flow<Any>
) : Flow<VpnConnection.DisconnectFromVpnResponse> {

    override suspend fun collect(collector: FlowCollector<VpnConnection.DisconnectFromVpnResponse>) {
        val mapper = DisconnectFromVpnStatusCollector(collector)
        upstream.collect(mapper)
    }
}
