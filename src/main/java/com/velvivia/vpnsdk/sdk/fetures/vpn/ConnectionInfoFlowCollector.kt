/*
 * Converts each untyped value from the connection-info flow into the matching public response and
 * forwards it to the wrapped collector, one emission per value.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.connection.GetConnectionInfoContract
import kotlinx.coroutines.flow.FlowCollector

class ConnectionInfoFlowCollector(
    private val collector: FlowCollector<VpnConnection.ConnectionInfoResponse>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a connection-info status makes this cast throw ClassCastException,
        // ending the collection.
        val result = value as GetConnectionInfoContract.Status

        collector.emit(
            when (result) {
                is GetConnectionInfoContract.Status.Success -> {
                    VpnConnection.ConnectionInfoResponse.Success(result.connectionInfo)
                }
                is GetConnectionInfoContract.Status.UnableToGetConnectionInfoFailure -> {
                    VpnConnection.ConnectionInfoResponse.UnableToGetConnectionInfo(result.throwable)
                }
            }
        )
    }
}
