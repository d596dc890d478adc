package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect runs the wrapped flow again, passing every item through Ikev2InfoCollector.
 */
internal class Ikev2InfoFlow(
    private val flow: Flow<Any?>
) : Flow<VpnConnection.GetIkev2InfoResponse> {
    override suspend fun collect(
        collector: FlowCollector<VpnConnection.GetIkev2InfoResponse>
    ) {
        flow.collect(
            Ikev2InfoCollector(collector)
        )
    }
}
