/*
 * Chooses one VPN server for a requested location and protocol. Execute dispatches on the location
 * type to a city search, a country search or an all-cities search, and passes an explicit server
 * through as is. Each search gets the caller's geo position, falling back to a fixed default, and
 * orders cities by great-circle distance. It then loads their servers and filters them by
 * protocol, maintenance window and capacity. Finally it picks at random among the least loaded
 * servers, and the result is mapped to Success, NoServersFound or UnableToObtainBestServer.
 */
package com.velvivia.vpnsdk.domain.interactor

import com.cyvano.log.TimberBreeze
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway
import com.velvivia.vpnsdk.domain.repository.LocationsRepository
import com.velvivia.vpnsdk.domain.value.GeoInfo
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocol
import com.velvivia.vpnsdk.util.asFlow
import com.velvivia.vpnsdk.util.asListOrEmpty
import com.velvivia.vpnsdk.util.bufferJoin
import com.velvivia.vpnsdk.util.flatten
import com.velvivia.vpnsdk.util.timeoutFirst
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.take
import java.util.concurrent.TimeUnit
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

private const val IPGEO_TIMEOUT_MILLIS = 5000L
private const val CITY_BUFFER_COUNT = 3
private const val TIMBER_TAG = "[Load Balance]"
private const val EARTH_RADIUS = 6371
private const val MAX_SERVER_CAPACITY = 85
/**
 * Share of the filtered servers, sorted by capacity, that the random pick draws from. The count is
 * rounded up so at least one server qualifies.
 */
private const val DEFAULT_LOAD_BALANCE_PERCENT = 0.15
/**
 * Emitted by getGeoInfo when the gateway fails or emits nothing, so distance sorting still has a
 * position to measure from.
 */
private val DEFAULT_IPGEO_LOCATION = GeoInfo(
    countryCode = "US",
    city = null,
    latitude = 39.8283,
    longitude = -98.5795,
    ip = "0.0.0.0"
)

@FlowPreview
internal open class ObtainBestServerDomainInteractor(
    private val geoLocationGateway: GeoLocationGateway,
    private val locationsRepository: LocationsRepository
) : ObtainBestServerDomainContract.DomainInteractor {

    override fun execute(
        location: Location,
        protocol: VpnProtocol
    ): Flow<ObtainBestServerDomainContract.Status> {
        // A Server location skips geo lookup, repository reads and all filters, so it is returned
        // even if it is in maintenance, full or lacks the protocol.
        val searchBestServerFlow: Flow<Location.Server> = when (location) {
            Location.Nearest -> {
                TimberBreeze.i("[Load Balance] By nearest")
                nearestServer(protocol)
            }
            is Location.Country -> {
                TimberBreeze.i("[Load Balance] By country [".plus(location.name).plus("]"))
                bestInCountry(location, protocol)
            }
            is Location.City -> {
                TimberBreeze.i("[Load Balance] by city [".plus(location.name).plus("]"))
                bestInCity(location, protocol)
            }
            is Location.Server -> {
                TimberBreeze.i("[Load Balance] location is server, returning it...")
                location.asFlow()
            }
        }

        // onEmpty follows map, so NoServersFound is emitted only when no server came through.
        // catch sits last, so errors from any search step become UnableToObtainBestServer instead
        // of reaching the collector.
        return searchBestServerFlow.map<Location.Server, ObtainBestServerDomainContract.Status> { server ->
            TimberBreeze.i(
                "[Load Balance] Success getting the best server: ${server.name} capacity: ${server.capacity}"
            )
            ObtainBestServerDomainContract.Status.Success(server)
        }.onEmpty {
            TimberBreeze.w("[Load Balance] No servers found with Location: $location Protocol: $protocol")
            emit(ObtainBestServerDomainContract.Status.NoServersFound)
        }.catch { exception ->
            TimberBreeze.e(exception, "[Load Balance] error while calculating load balance")
            emit(ObtainBestServerDomainContract.Status.UnableToObtainBestServer(exception))
        }
    }

    // Considers every city the repository lists; the method is open, so a subclass can replace
    // this strategy.
    open fun nearestServer(protocol: VpnProtocol): Flow<Location.Server> =
        locationsRepository.getAllServersCities().flatMapConcat { cities ->
            getGeoInfo().flatMapConcat { geoInfo ->
                bestServer(cities, protocol, geoInfo)
            }
        }

    // Runs the full search on a one-element list, so only that city's servers are candidates.
    private fun bestInCity(
        city: Location.City,
        protocol: VpnProtocol
    ): Flow<Location.Server> = getGeoInfo().flatMapConcat { geoInfo ->
        bestServer(listOf(city), protocol, geoInfo)
    }

    // Restricts candidates to the repository's cities for the country. An empty city list yields
    // no server, which execute reports as NoServersFound.
    private fun bestInCountry(
        country: Location.Country,
        protocol: VpnProtocol
    ): Flow<Location.Server> =
        locationsRepository.getServerCitiesByCountry(country).flatMapConcat { cities ->
            getGeoInfo().flatMapConcat { geoInfo ->
                bestServer(cities, protocol, geoInfo)
            }
        }

    // Errors from the gateway or from timeoutFirst are replaced by the default location, and
    // onEmpty covers a gateway that completes without a value, so bestServer receives a GeoInfo in
    // either case.
    fun getGeoInfo(): Flow<GeoInfo> =
        geoLocationGateway.get().timeoutFirst(5000).catch {
            TimberBreeze.w(it, "Error getting geo info, skipping")
            emit(DEFAULT_IPGEO_LOCATION)
        }.onEmpty {
            TimberBreeze.w("Empty geo info flow, skipping")
            emit(DEFAULT_IPGEO_LOCATION)
        }

    // Work is lazy and sequential: cities are fetched nearest first, and take(1) cancels the
    // upstream once one server is picked. Farther cities are loaded only when closer groups
    // produce no candidate.
    fun bestServer(
        cities: List<Location.City>,
        protocol: VpnProtocol,
        geoInfo: GeoInfo
    ): Flow<Location.Server> {
        return geoInfo.asFlow()
            .map { location ->
                TimberBreeze.i("[Load Balance] Sorting cities by distance...")
                cities.sortCitiesByNearestLocation(location)
            }.flatten().flatMapConcat { city ->
                TimberBreeze.i("[Load Balance] getting [${city.name},${city.country.name}] servers...")
                locationsRepository.getServersByCity(city)
            }.bufferJoin(3)
            .flatMapConcat { servers ->
                servers.asFlow().flatten()
                    .filterByProtocol(protocol).filterInMaintenance().filter { it.capacity < 85 }
                    .asListOrEmpty()
                    .map {
                        // Ascending capacity puts the least loaded servers first, the part the
                        // percentage pick draws from. Only capacities strictly below 85 get here:
                        // 84 passes, 85 is dropped.
                        it.sortedBy { server -> server.capacity }
                    }
                    .onEach {
                        TimberBreeze.i("[Load Balance] Success, available servers: ${it.size}.")
                    }.map {
                        val maxSize = ceil((it.size * DEFAULT_LOAD_BALANCE_PERCENT)).toInt()

                        TimberBreeze.i("[Load Balance] reducing servers to the best ${(DEFAULT_LOAD_BALANCE_PERCENT * 100).toInt()}%[$maxSize].")
                        // maxSize is at least 1 for any non-empty list, so the pick comes from the
                        // lowest-capacity 15%. For example, 10 servers give ceil(1.5) = 2, so
                        // index 0 or 1. asListOrEmpty emits no empty list, so a group without
                        // servers is passed over for farther cities.
                        it[Random.nextInt(maxSize)]
                    }
            }.take(1)
    }

    // Pairs each city with its distance so that distance is computed once per city. sortedBy is
    // stable, so cities at equal distance keep the repository order.
    fun List<Location.City>.sortCitiesByNearestLocation(
        geoInfo: GeoInfo
    ): List<Location.City> {
        return this.map { city -> city to distanceBetween(geoInfo.latitude, geoInfo.longitude, city.latitude, city.longitude) }
            .sortedBy { it.second }.map { it.first }
    }

    // Haversine great-circle distance in kilometres on a sphere of radius 6371 km; swapping the
    // two points gives the same result.
    private fun distanceBetween(
        originLat: Double,
        originLong: Double,
        otherLat: Double,
        otherLong: Double
    ): Double {
        val earthRadiusKm = 6371
        val sinSquaredLatitudeDiff =
            sin(Math.toRadians(otherLat - originLat) / 2).pow(2.0)
        val sinSquaredLongitudeDiff =
            sin(Math.toRadians(otherLong - originLong) / 2).pow(2.0)
        val latitudeCalc =
            cos(Math.toRadians(originLat)) * sinSquaredLongitudeDiff * cos(Math.toRadians(otherLat))

        return earthRadiusKm * asin(sqrt((sinSquaredLatitudeDiff + latitudeCalc)))
    }

    // Keeps servers without a schedule. A scheduled server is dropped from windowMinutes before
    // starts until ends, inclusive, or from that point on with no end when ends is 0 or less. For
    // example, with windowMinutes 30 the server is dropped from starts minus 1,800,000 ms onward.
    fun Flow<Location.Server>.filterInMaintenance(): Flow<Location.Server> =
        this.filter { server ->
            val maintenanceSchedule = server.maintenanceSchedule
            if (maintenanceSchedule != null) {
                val millisWindowMinutes =
                    TimeUnit.MINUTES.toMillis(maintenanceSchedule.windowMinutes.toLong())
                val isInMaintenance = if (maintenanceSchedule.ends > 0) {
                    // Server has ending in maintenance schedule
                    val maintenanceTimeWindow =
                        (maintenanceSchedule.starts - millisWindowMinutes)..maintenanceSchedule.ends
                    val currentTime = System.currentTimeMillis()

                    currentTime in maintenanceTimeWindow
                } else {
                    // Server has no ending in maintenance schedule
                    val startTimeWindow = (maintenanceSchedule.starts - millisWindowMinutes)
                    val currentTime = System.currentTimeMillis()

                    currentTime >= startTimeWindow
                }
                !isInMaintenance
            } else {
                true
            }
        }

    // The when is exhaustive without an else, so a new VpnProtocol value will not compile until it
    // is mapped to a server flag here.
    fun Flow<Location.Server>.filterByProtocol(
        protocol: VpnProtocol
    ): Flow<Location.Server> =
        this.filter { server ->
            when (protocol) {
                VpnProtocol.IKEv2 -> server.supportsIKEv2
                VpnProtocol.OpenVpn -> server.supportsOpenVpn
                VpnProtocol.WireGuard -> server.supportsWireGuard
            }
        }
}
