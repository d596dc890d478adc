/*
 * Maps each city-search status from an untyped flow to its public response and emits it
 * downstream, one response per upstream value.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.server.FindCitiesContract
import kotlinx.coroutines.flow.FlowCollector

class FindCitiesFlowCollector(
    private val collector: FlowCollector<VpnConnection.FindCitiesResponse>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value of another type makes this cast throw ClassCastException.
        val result = value as FindCitiesContract.Status

        collector.emit(
            when (result) {
                // Compared by equality rather than type, since this status is a single value.
                FindCitiesContract.Status.NoCitiesFoundFailure -> {
                    VpnConnection.FindCitiesResponse.NoCitiesFound
                }
                is FindCitiesContract.Status.UnableToFindCitiesFailure -> {
                    VpnConnection.FindCitiesResponse.UnableToFindCities(result.throwable)
                }
                is FindCitiesContract.Status.Success -> {
                    VpnConnection.FindCitiesResponse.Success(result.cities)
                }
            }
        )
    }
}
