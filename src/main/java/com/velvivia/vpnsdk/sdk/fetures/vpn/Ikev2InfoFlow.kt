/*
 * Exposes an untyped flow as Ikev2 info responses, wrapping each downstream collector in
 * Ikev2InfoFlowCollector when collected.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Ikev2InfoFlow(private val flow: Flow<Any>) :
    Flow<VpnConnection.GetIkev2InfoResponse> {
    override suspend fun collect(
        collector: FlowCollector<VpnConnection.GetIkev2InfoResponse>
    ) {
        flow.collect(Ikev2InfoFlowCollector(collector))
    }
}
