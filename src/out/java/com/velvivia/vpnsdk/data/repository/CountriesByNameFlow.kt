/*
 * Wraps an upstream flow of country lists so that its collectors receive only countries with the
 * given name.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CountriesByNameFlow(
    private val upstream: Flow<List<Location.Country>>,
    private val name: String,
) : Flow<List<Location.Country>> {

    /**
     * Each collect call collects upstream again, wrapping the caller's collector in a new name
     * filter.
     */
    override suspend fun collect(collector: FlowCollector<List<Location.Country>>) {
        upstream.collect(CountriesByNameCollector(collector, name))
    }

}
