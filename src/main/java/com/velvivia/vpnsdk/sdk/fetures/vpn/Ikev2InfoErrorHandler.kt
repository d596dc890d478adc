/*
 * Wraps a thrown error as UnableToGetIkev2InfoFailure and emits it to the given collector, so
 * callers receive failures as ordinary response values.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.FlowCollector

internal class Ikev2InfoErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<VpnConnection.GetIkev2InfoResponse>,
        e: Throwable
    ) {
        collector.emit(
            VpnConnection.GetIkev2InfoResponse.UnableToGetIkev2InfoFailure(e)
        )
    }
}
