/*
 * Turns each disconnect status from upstream into a disconnect response for the wrapped collector,
 * keeping the throwable on failure.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.connection.DisconnectFromVpnContract
import kotlinx.coroutines.flow.FlowCollector

internal class DisconnectFromVpnStatusCollector(
    private val collector: FlowCollector<VpnConnection.DisconnectFromVpnResponse>
) : FlowCollector<Any> {

    /**
     * Values that are not DisconnectFromVpnContract.Status fail the cast and throw
     * ClassCastException, ending collection.
     */
    override suspend fun emit(value: Any) {
        collector.emit(
            when (val status = value as DisconnectFromVpnContract.Status) {
                DisconnectFromVpnContract.Status.Success -> VpnConnection.DisconnectFromVpnResponse.Success
                is DisconnectFromVpnContract.Status.UnableToDisconnectFailure ->
                    VpnConnection.DisconnectFromVpnResponse.UnableToDisconnect(status.throwable)
            }
        )
    }
}
