package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.data.CityProto
import com.velvivia.vpnsdk.data.ServersProto
import com.velvivia.vpnsdk.domain.value.Location

import kotlinx.coroutines.flow.FlowCollector

/**
 * Intercept a [ServersProto] with an [DataStoreServersLocationRepository] to convert a list of [CityProto]
 * to a list of [Location.City] and emit it to a [FlowCollector] , using internally [DataStoreServersLocationRepository.toValue]
 *
 * @property repository
 * @property collector
 */
class GetAllServersCitiesCollector(
    private val collector: FlowCollector<List<Location.City>>,
    private val repository: DataStoreServersLocationRepository
) : FlowCollector<ServersProto> {

    /**
     * Each incoming ServersProto yields exactly one list, in citiesList order. An empty citiesList
     * still emits an empty list downstream rather than being skipped.
     */
    override suspend fun emit(value: ServersProto) = with(value) {
        citiesList
            .map(repository::toValue)
            .let { collector.emit(it) }
    }
}
