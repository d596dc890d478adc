/*
 * Picks a VPN server by pairing refreshed location data with the user's geolocation. It prefers
 * lightly loaded servers in nearby cities in the user's own country. The single override chains
 * flow stages: city matching, fetching each city's servers through remove, protocol and cooldown
 * filtering, an average-load check, then a random pick. If no server survives these stages, it
 * falls back to the inherited selectServers.
 */
package app.auth2

import app.config.StorageAdapter
import app.data.source.OptionsSource
import app.data.source.ProfileRepository
import app.log.Logger
import app.util.collectNonEmptyListDefault
import app.util.zipPairs
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.take
import vpn.config.Server
import vpn.config.VpnProtocol

class ServerSelector(
  geoLocationGateway: GeoLocationGateway,
  private val locationsRepository: ProfileRepository,
  activeUserSessionRepository: OptionsSource,
  sdkConfigurationGateway: StorageAdapter,
) : LoadBalancer(
  geoLocationGateway,
  locationsRepository,
  activeUserSessionRepository,
  sdkConfigurationGateway,
) {
  /**
   * Find cities that match the users closest country, filter out any
   * servers that don't match the needed protocol, order by load and pick
   * one of the least loaded at random, otherwise do the old way if there
   * are no 'compatible' servers returned
   */
  override fun loadAllServers(protocol: VpnProtocol): Flow<Server?> =
    zipPairs(locationsRepository.refresh(), fetchGeoInfo()).flatMapLatest { (servers, userGeoLocation) ->
      val closestCities = servers.sortByDistance(userGeoLocation)
        .take(3)
        .filter { city -> city.country.name.lowercase() == userGeoLocation.countryCode.lowercase() }
      // Passes only when one or two of the three nearest cities share the user's country code;
      // zero or three matches emit nothing, which triggers the fallback.
      flowOf(closestCities).filter { it.isNotEmpty() && it.size < 3 }
        .flatMapConcat {
          it.asFlow()
        }.flatMapConcat { city ->
          locationsRepository.remove(city)
        }
        .flatMapConcat { it.asFlow() }
        .filterByProtocol(protocol)
        .filterOutCooldown()
        .collectNonEmptyListDefault()
        .filter { it.map { server -> server.capacity }.sum() / it.size < 60 }
        .map {
          // Reached only when average capacity is below 60, for example capacities 40 and 70
          // average 55; ascending order puts the lowest capacity first.
          it.sortedWith(ServerLoadComparator())
        }
        .map {
          it.take(5)
        }
        .filter {
          it.isNotEmpty()
        }
        .map {
          // Picks randomly among at most five least-loaded servers, so load spreads across them.
          it.random()
        }
        .take(1)
        .onEmpty {
          Logger.warn("Unable to find best server with new algorithm")
          // Uses the unfiltered server list, so the fallback still runs when every stage above
          // emitted nothing.
          emitAll(selectServers(servers, protocol, userGeoLocation))
        }
    }

  class ServerLoadComparator : Comparator<Server> {
    override fun compare(first: Server, second: Server): Int {
      return compareValues(first.capacity, second.capacity)
    }
  }
}
