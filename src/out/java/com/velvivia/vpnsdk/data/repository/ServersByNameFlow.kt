/*
 * Narrows each server list from the untyped source to entries whose name equals name exactly.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ServersByNameFlow(private val source: Flow<*>, private val name: String) :
    Flow<List<Location.Server>> {
    override suspend fun collect(collector: FlowCollector<List<Location.Server>>) {
        // A list with no match still emits, as an empty list.
        source.collect { list ->
            collector.emit((list as List<Location.Server>).filter { it.name == name })
        }
    }
}
