/*
 * Translates each country-search status from an untyped flow into its public response; the failure
 * carrying a throwable passes that throwable on unchanged.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.server.FindCountriesContract
import kotlinx.coroutines.flow.FlowCollector

class FindCountriesFlowCollector(
    private val collector: FlowCollector<VpnConnection.FindCountriesResponse>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Other value types fail this cast with ClassCastException.
        val result = value as FindCountriesContract.Status

        collector.emit(
            when (result) {
                FindCountriesContract.Status.NoCountriesFoundFailure -> {
                    VpnConnection.FindCountriesResponse.NoCountriesFound
                }
                is FindCountriesContract.Status.UnableToFindServersCountriesFailure -> {
                    VpnConnection.FindCountriesResponse.UnableToFindCountries(result.throwable)
                }
                is FindCountriesContract.Status.Success -> {
                    VpnConnection.FindCountriesResponse.Success(result.countries)
                }
            }
        )
    }
}
