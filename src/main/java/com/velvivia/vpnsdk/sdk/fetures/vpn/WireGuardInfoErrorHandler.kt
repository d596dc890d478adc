/*
 * Emits any thrown error to the collector as UnableToGetWireGuardInfoFailure, the same response
 * WireGuardInfoCollector builds from a failed lookup status.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.FlowCollector

internal class WireGuardInfoErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<VpnConnection.GetWireguardInfoResponse>,
        e: Throwable
    ) {
        collector.emit(
            VpnConnection.GetWireguardInfoResponse.UnableToGetWireGuardInfoFailure(e)
        )
    }
}
