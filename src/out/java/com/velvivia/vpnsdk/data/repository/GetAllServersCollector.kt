package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.data.ServerProto
import com.velvivia.vpnsdk.data.ServersProto
import com.velvivia.vpnsdk.domain.value.Location

import kotlinx.coroutines.flow.FlowCollector

/**
 * Intercept a [ServersProto] with an [DataStoreServersLocationRepository] to convert a list of [ServerProto]
 * to a list of [Location.Server] and emit it to a [FlowCollector] , using internally [DataStoreServersLocationRepository.toValue]
 *
 * @property repository
 * @property collector
 */
class GetAllServersCollector(
    private val collector: FlowCollector<List<Location.Server>>,
    private val repository: DataStoreServersLocationRepository
) : FlowCollector<ServersProto> {

    /**
     * Each incoming ServersProto yields exactly one list, in serversList order. An empty
     * serversList still emits an empty list downstream rather than being skipped.
     */
    override suspend fun emit(value: ServersProto) = with(value) {
        serversList
            .map(repository::toValue)
            .let { collector.emit(it) }
    }
}
