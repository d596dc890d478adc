/*
 * Wraps an upstream flow of server lists so that its collectors receive only servers in the given
 * city.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ServersByCityFlow(
    private val upstream: Flow<List<Location.Server>>,
    private val city: Location.City,
) : Flow<List<Location.Server>> {

    /**
     * Each collect call collects upstream again through a new city-filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Location.Server>>) {
        upstream.collect(ServersByCityCollector(collector, city))
    }

}
