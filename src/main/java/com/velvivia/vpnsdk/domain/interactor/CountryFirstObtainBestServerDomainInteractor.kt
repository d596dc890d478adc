/*
 * Picks a VPN server by preferring cities near the client that lie in its own country, and
 * otherwise falls back to the inherited best-server search. It pairs all server cities with the
 * client's geo info and narrows them to nearby cities in the same country. It then gathers those
 * cities' servers, filters them by protocol and maintenance, and emits one random low-load server.
 * If that path yields nothing, it emits the base class's bestServer result instead.
 */
package com.velvivia.vpnsdk.domain.interactor

import com.cyvano.log.TimberBreeze
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway
import com.velvivia.vpnsdk.domain.repository.LocationsRepository
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocol
import com.velvivia.vpnsdk.util.asFlow
import com.velvivia.vpnsdk.util.flatten
import com.velvivia.vpnsdk.util.list
import com.velvivia.vpnsdk.util.zipPair
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.take

private const val BEST_SERVERS_AMOUNT = 5
private const val NEAREST_CITIES_COUNT = 3
private const val SERVER_MAX_LOAD = 60

@FlowPreview
internal open class CountryFirstObtainBestServerDomainInteractor(
        geoLocationGateway: GeoLocationGateway,
        private val locationsRepository: LocationsRepository
) : ObtainBestServerDomainInteractor(geoLocationGateway, locationsRepository) {

    override fun nearestServer(protocol: VpnProtocol): Flow<Location.Server> {
        // The filtered city list travels as a single flow item and passes on only when it holds
        // one or two cities. With none, or with all three nearest cities in the client's country,
        // nothing reaches the later steps, so onEmpty runs the fallback.
        return locationsRepository.getAllServersCities().zipPair(getGeoInfo()).flatMapConcat { (locations, geoLocationInfo) ->
            // Keep only those of the three nearest cities that are in the client's own country
            locations.sortCitiesByNearestLocation(geoLocationInfo)
                    .take(3)
                    .filter { location ->
                        location.country.code.lowercase() == geoLocationInfo.countryCode.lowercase()
                    }
                    .asFlow()
                    .filter { it.isNotEmpty() && it.size < 3 }
                    .flatten()
                    .flatMapConcat { location ->
                        locationsRepository.getServersByCity(location)
                    }
                    .flatten()
                    .filterByProtocol(protocol)
                    .filterInMaintenance()
                    .list()

                    // Only use these servers while their average load is below 60%
                    .filter { servers ->
                        var total = 0
                        servers.forEach {
                            total += it.capacity
                        }

                        // Average load uses integer division. For example, capacities 40, 70 and
                        // 50 sum to 160, and 160 / 3 = 53, which passes; sorting then puts 40, 50,
                        // 70 up for the random pick. An empty list is rejected before any
                        // division.
                        servers.isNotEmpty() && (total / servers.size) < 60
                    }
                    // Pick a random server among the five least loaded ones
                    .map { servers -> servers.sortedBy { it.capacity } }
                    .map { servers -> servers.take(5) }
                    .filter { servers -> servers.isNotEmpty() }
                    .map { servers -> servers.random() }
                    .take(1)

                    // Fall back to the default best server search
                    .onEmpty {
                        // This runs only when no server came through, for example when the servers
                        // average 60 or more. It emits whatever bestServer yields for the same
                        // cities, protocol and geo info.
                        TimberBreeze.w("Unable to find best server with new algorithm")
                        emitAll(bestServer(
                                locations,
                                protocol,
                                geoLocationInfo
                        )
                        )
                    }
        }
    }
}
