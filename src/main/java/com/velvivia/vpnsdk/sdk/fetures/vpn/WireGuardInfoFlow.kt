/*
 * Presents an untyped flow as GetWireguardInfoResponse values: every collect call collects the
 * upstream and maps each item through WireGuardInfoCollector.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WireGuardInfoFlow(
    private val flow: Flow<Any?>
) : Flow<VpnConnection.GetWireguardInfoResponse> {
    override suspend fun collect(
        collector: FlowCollector<VpnConnection.GetWireguardInfoResponse>
    ) {
        flow.collect(
            WireGuardInfoCollector(collector)
        )
    }
}
