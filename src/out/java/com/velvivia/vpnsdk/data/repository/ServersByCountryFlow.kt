/*
 * Wraps an upstream flow of server lists so that its collectors receive only servers in cities of
 * the given country.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ServersByCountryFlow(
    private val upstream: Flow<List<Location.Server>>,
    private val country: Location.Country,
) : Flow<List<Location.Server>> {

    /**
     * Each collect call collects upstream again through a new country-filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Location.Server>>) {
        upstream.collect(ServersByCountryCollector(collector, country))
    }

}
