/*
 * Presents an untyped flow as GetOpenVpnInfoResponse values: every collect call collects the
 * upstream and maps each item through OpenVpnInfoCollector.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OpenVpnInfoFlow(
    private val flow: Flow<Any?>
) : Flow<VpnConnection.GetOpenVpnInfoResponse> {
    override suspend fun collect(
        collector: FlowCollector<VpnConnection.GetOpenVpnInfoResponse>
    ) {
        flow.collect(
            OpenVpnInfoCollector(collector)
        )
    }
}
