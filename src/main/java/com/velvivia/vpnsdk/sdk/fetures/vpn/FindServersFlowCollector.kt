/*
 * Converts each server-search status from an untyped flow into the matching public response and
 * forwards it, passing the failure's throwable through unchanged.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.server.FindServersContract
import kotlinx.coroutines.flow.FlowCollector

class FindServersFlowCollector(
    private val collector: FlowCollector<VpnConnection.FindServersResponse>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Anything other than a server-search status makes this cast throw ClassCastException.
        val result = value as FindServersContract.Status

        collector.emit(
            when (result) {
                is FindServersContract.Status.UnableToFindServersFailure -> {
                    VpnConnection.FindServersResponse.UnableToFindServers(result.throwable)
                }
                // An equality match on the single no-servers status, so it carries no data.
                FindServersContract.Status.NoServerFoundFailure -> {
                    VpnConnection.FindServersResponse.NoServersFound
                }
                is FindServersContract.Status.Success -> {
                    VpnConnection.FindServersResponse.Success(result.servers)
                }
            }
        )
    }
}
