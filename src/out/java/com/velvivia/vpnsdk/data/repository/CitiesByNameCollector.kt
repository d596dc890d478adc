/*
 * Forwards each received city list downstream, keeping only cities whose name equals the given
 * name.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.FlowCollector

internal class CitiesByNameCollector(
    private val downstream: FlowCollector<List<Location.City>>,
    private val name: String,
) : FlowCollector<List<Location.City>> {

    /**
     * The match is exact and case-sensitive, and a list with no match is still emitted, as an
     * empty list.
     */
    override suspend fun emit(value: List<Location.City>) {
        downstream.emit(value.filter { it.name == name })
    }

}
