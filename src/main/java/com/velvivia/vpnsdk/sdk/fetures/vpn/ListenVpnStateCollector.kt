/*
 * Converts each ObserveVpnStateContract.Status from an untyped upstream into the matching
 * ListenVpnStateResponse and forwards it to the wrapped collector.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.state.ObserveVpnStateContract
import kotlinx.coroutines.flow.FlowCollector

internal class ListenVpnStateCollector(
    private val collector: FlowCollector<VpnConnection.ListenVpnStateResponse>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit only Status values; any other value, null included, makes this cast
        // throw and ends collection of the flow.
        val status = value as ObserveVpnStateContract.Status
        collector.emit(
            when (status) {
                is ObserveVpnStateContract.Status.Success -> {
                    VpnConnection.ListenVpnStateResponse.Success(status.vpnState)
                }
                is ObserveVpnStateContract.Status.UnableToObserveVpnState -> {
                    VpnConnection.ListenVpnStateResponse.UnableToListenVpnState(status.throwable)
                }
            }
        )
    }
}
