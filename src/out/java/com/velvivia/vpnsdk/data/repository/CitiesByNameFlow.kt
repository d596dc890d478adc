/*
 * Wraps an upstream flow of city lists so that its collectors receive only cities with the given
 * name.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CitiesByNameFlow(
    private val upstream: Flow<List<Location.City>>,
    private val name: String,
) : Flow<List<Location.City>> {

    /**
     * Each collect call collects upstream again, wrapping the caller's collector in a new name
     * filter.
     */
    override suspend fun collect(collector: FlowCollector<List<Location.City>>) {
        upstream.collect(CitiesByNameCollector(collector, name))
    }

}
