package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.data.CountryProto
import com.velvivia.vpnsdk.data.ServersProto
import com.velvivia.vpnsdk.domain.value.Location

import kotlinx.coroutines.flow.FlowCollector

/**
 * Intercept a [ServersProto] with an [DataStoreServersLocationRepository] to convert a list of [CountryProto]
 * to a list of [Location.Country] and emit it to a [FlowCollector] , using internally [DataStoreServersLocationRepository.toValue]
 *
 * @property repository
 * @property collector
 */
class GetAllServersCountriesCollector(
    private val collector: FlowCollector<List<Location.Country>>,
    private val repository: DataStoreServersLocationRepository
) : FlowCollector<ServersProto> {

    /**
     * Each incoming ServersProto yields exactly one list, in countriesList order. An empty
     * countriesList still emits an empty list downstream rather than being skipped.
     */
    override suspend fun emit(value: ServersProto) = with(value) {
        countriesList
            .map(repository::toValue)
            .let { collector.emit(it) }
    }
}
