/*
 * Exposes an untyped flow as server-search responses by routing every collected value through
 * FindServersFlowCollector.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FindServersFlow(private val flow: Flow<Any>) : Flow<VpnConnection.FindServersResponse> {
    override suspend fun collect(collector: FlowCollector<VpnConnection.FindServersResponse>) {
        flow.collect(FindServersFlowCollector(collector))
    }
}
