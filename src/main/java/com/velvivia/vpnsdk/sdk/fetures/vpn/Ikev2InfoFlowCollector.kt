/*
 * Maps each Ikev2 info status from an untyped flow to its public response and emits it to the
 * wrapped collector, one response per upstream value.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.protocols.GetIkev2InfoInteractorContract
import kotlinx.coroutines.flow.FlowCollector

class Ikev2InfoFlowCollector(
    private val collector: FlowCollector<VpnConnection.GetIkev2InfoResponse>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value of any other type makes this cast throw ClassCastException and stops collection.
        val result = value as GetIkev2InfoInteractorContract.Status

        collector.emit(
            when (result) {
                is GetIkev2InfoInteractorContract.Status.Success -> {
                    VpnConnection.GetIkev2InfoResponse.Success(result.protocol)
                }
                is GetIkev2InfoInteractorContract.Status.UnableToFindIkev2InfoFailure -> {
                    VpnConnection.GetIkev2InfoResponse.UnableToGetIkev2InfoFailure(result.throwable)
                }
                // Matched by equality; unlike the failure above, it carries no throwable.
                GetIkev2InfoInteractorContract.Status.Ikev2InfoNotFoundFailure -> {
                    VpnConnection.GetIkev2InfoResponse.Ikev2InfoNotFoundFailure
                }
            }
        )
    }
}
