/*
 * Forwards each received server list downstream, keeping only servers whose city belongs to the
 * given country.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.FlowCollector

internal class ServersByCountryCollector(
    private val downstream: FlowCollector<List<Location.Server>>,
    private val country: Location.Country,
) : FlowCollector<List<Location.Server>> {

    /**
     * The match goes through each server's city to that city's country, using equals, and no
     * matching servers yields an empty list.
     */
    override suspend fun emit(value: List<Location.Server>) {
        downstream.emit(value.filter { it.city.country == country })
    }

}
