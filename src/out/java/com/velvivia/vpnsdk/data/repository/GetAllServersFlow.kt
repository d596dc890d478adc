package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.data.ServersProto
import com.velvivia.vpnsdk.domain.value.Location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow source that after collection, will convert a [ServersProto] to the domain value [Location.Server]
 *
 *
 * @property sourceFlow
 * @property repository
 */
class GetAllServersFlow(
    private val sourceFlow: Flow<ServersProto>,
    private val repository: DataStoreServersLocationRepository,
) : Flow<List<Location.Server>> {

    /**
     * Each collect starts a fresh collection of sourceFlow. Each upstream value waits until the
     * downstream collector has handled its converted list.
     */
    override suspend fun collect(collector: FlowCollector<List<Location.Server>>) = with(collector) {
        sourceFlow.collect(GetAllServersCollector(this, repository))
    }
}
