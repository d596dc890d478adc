package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location

import kotlinx.coroutines.flow.FlowCollector

/**
 * Intercept a list of [Location.City], keep only the cities that belong to [country]
 * and emit them to the [FlowCollector]
 *
 * @property collector
 * @property country
 */
class GetServerCitiesByCountryCollector(
    private val collector: FlowCollector<List<Location.City>>,
    private val country: Location.Country
) : FlowCollector<List<Location.City>> {

    /**
     * Matching uses equals on Location.Country. When no city matches, an empty list is still
     * emitted rather than skipped.
     */
    override suspend fun emit(value: List<Location.City>) = value
        .filter { it.country == country }
        .let { collector.emit(it) }

}
