/*
 * Emits any thrown error to the collector as UnableToGetOpenVpnInfoFailure, the same response
 * OpenVpnInfoCollector builds from a failed lookup status.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.FlowCollector

internal class OpenVpnInfoErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<VpnConnection.GetOpenVpnInfoResponse>,
        e: Throwable
    ) {
        collector.emit(
            VpnConnection.GetOpenVpnInfoResponse.UnableToGetOpenVpnInfoFailure(e)
        )
    }
}
