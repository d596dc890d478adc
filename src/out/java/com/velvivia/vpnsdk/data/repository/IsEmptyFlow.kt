/*
 * Turns each ServersProto from the untyped source into one Boolean: true when it holds no servers.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.data.ServersProto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class IsEmptyFlow(private val source: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { serversProto ->
            val servers = serversProto as ServersProto
            collector.emit(servers.serversList.isEmpty())
        }
    }
}
