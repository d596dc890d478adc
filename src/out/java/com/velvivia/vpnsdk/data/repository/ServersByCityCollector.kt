/*
 * Forwards each received server list downstream, keeping only servers whose city equals the given
 * city.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.FlowCollector

internal class ServersByCityCollector(
    private val downstream: FlowCollector<List<Location.Server>>,
    private val city: Location.City,
) : FlowCollector<List<Location.Server>> {

    /**
     * The match uses the city's equals, so which servers match depends on how Location.City
     * defines equality.
     */
    override suspend fun emit(value: List<Location.Server>) {
        downstream.emit(value.filter { it.city == city })
    }

}
