/*
 * Translates each connection status emitted upstream into the matching public connect response and
 * forwards it to the wrapped downstream collector, one output per input, in upstream order.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithWireGuardContract
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectToVpnStatusCollector(
    private val collector: FlowCollector<VpnConnection.ConnectToVpnResponse>
) : FlowCollector<Any> {

    /**
     * The cast accepts only ConnectWithWireGuardContract.Status; any other value throws
     * ClassCastException out of emit, which ends the collection of the response flow.
     */
    override suspend fun emit(value: Any) {
        collector.emit(
            when (val status = value as ConnectWithWireGuardContract.Status) {
                is ConnectWithWireGuardContract.Status.ConnectionFailure ->
                    VpnConnection.ConnectToVpnResponse.ConnectToWireGuardFailure(status.throwable)
                // Object statuses are matched by equality and map to object responses; only the
                // two is-branches carry data across, the throwable and the code with its reason.
                ConnectWithWireGuardContract.Status.ExpiredAccountFailure -> VpnConnection.ConnectToVpnResponse.ExpiredAccount
                ConnectWithWireGuardContract.Status.InvalidatedAccountFailure -> VpnConnection.ConnectToVpnResponse.InvalidatedAccount
                ConnectWithWireGuardContract.Status.NotConnectedFailure -> VpnConnection.ConnectToVpnResponse.NotConnected
                is ConnectWithWireGuardContract.Status.WireGuardServiceFailure ->
                    VpnConnection.ConnectToVpnResponse.ServiceFailure(status.code, status.reason)
                ConnectWithWireGuardContract.Status.GetUniqueIdFailure -> VpnConnection.ConnectToVpnResponse.GetUniqueIdFailed
                ConnectWithWireGuardContract.Status.NoBestServerFoundFailure -> VpnConnection.ConnectToVpnResponse.NoBestServerFound
                ConnectWithWireGuardContract.Status.Success -> VpnConnection.ConnectToVpnResponse.Success
                ConnectWithWireGuardContract.Status.UserNotLoggedInFailure -> VpnConnection.ConnectToVpnResponse.UserNotLoggedIn
            }
        )
    }
}
