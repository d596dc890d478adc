package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow source that after collection, will filter the [Location.City] by the given [country]
 *
 * @property sourceFlow
 * @property country
 */
class GetServerCitiesByCountryFlow(
    private val sourceFlow: Flow<List<Location.City>>,
    private val country: Location.Country,
) : Flow<List<Location.City>> {

    /**
     * The country is fixed at construction. Each list from sourceFlow gives exactly one filtered
     * list, in its original order.
     */
    override suspend fun collect(collector: FlowCollector<List<Location.City>>) = with(collector) {
        sourceFlow.collect(GetServerCitiesByCountryCollector(this, country))
    }
}
