/*
 * Presents an untyped flow as ListenVpnStateResponse values: every collect call collects the
 * upstream and maps each item through ListenVpnStateCollector.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListenVpnStateFlow(
    private val flow: Flow<Any?>
) : Flow<VpnConnection.ListenVpnStateResponse> {
    override suspend fun collect(
        collector: FlowCollector<VpnConnection.ListenVpnStateResponse>
    ) {
        flow.collect(
            ListenVpnStateCollector(collector)
        )
    }
}
